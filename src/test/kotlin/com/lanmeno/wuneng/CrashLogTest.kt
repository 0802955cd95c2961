package com.lanmeno.wuneng

import android.os.Build
import android.os.Environment
import android.os.Process
import com.lanmeno.wuneng.ui.EditActivity
import com.lanmeno.wuneng.ui.SettingActivity
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowProcess

/** An uncaught exception leaves a log under the external files' log/ and finishes every activity. */
class CrashLogTest : AppTest() {

    @Test
    fun uncaughtExceptionWritesTheLogAndFinishesEveryActivity() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activities = listOf(SettingActivity::class.java, EditActivity::class.java).map { Robolectric.buildActivity(it).setup().get() }
        // The handler ends the process with exitProcess(0): a security manager turns that exit into
        // an exception, so the whole path runs and the JVM lives on.
        val noExit = object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        System.setSecurityManager(noExit)
        val exit = try {
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
            "no exit"
        } catch (e: SecurityException) {
            e.message
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals("exit 0", exit)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertTrue(activities.all { it.isFinishing })

        val log = RuntimeEnvironment.getApplication().getExternalFilesDir("log")!!.listFiles()!!.single().readText()
        listOf("versionName:1.0.0", "SDK_INT:${Build.VERSION.SDK_INT}", "MODEL:${Build.MODEL}", "java.lang.IllegalStateException: boom",
            "at ${javaClass.name}.uncaughtException").forEach { assertTrue(it, log.contains(it)) }
    }
}
