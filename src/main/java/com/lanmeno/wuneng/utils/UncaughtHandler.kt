/*
 * Installs a crash handler for threads that have no handler of their own. When an exception goes
 * uncaught, it writes a plain-text crash report and then shuts the app down. setCustomCrashHandler
 * must run first, because it stores the context that uncaughtException later passes to the report
 * builder. The report joins package and device fields from collectDeviceInfo with the stack trace
 * from collectExceptionInfo. It is saved to a timestamped file and then passed to uploadCrashLog.
 */
package com.lanmeno.wuneng.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.widget.Toast
import com.lanmeno.wuneng.MainApplication
import com.lanmeno.wuneng.base.ActivityStackManager
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.system.exitProcess

class UncaughtHandler private constructor() : Thread.UncaughtExceptionHandler {
    private lateinit var mContext: Context
    private val TAG = "ERRORINFO"

    /**
     * Registers this singleton as the JVM-wide default handler; calling it again only replaces the
     * stored context.
     */
    fun setCustomCrashHandler(context: Context) {
        mContext = context
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * The report is written first, because killProcess ends the process and no later step can be
     * relied on.
     */
    override fun uncaughtException(thread: Thread?, ex: Throwable) {
        saveErrorInfo2SD(mContext, ex)
        // 干掉当前的程序
        ActivityStackManager.instance.finishAllActivity()
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    /**
     * 将异常信息保存到磁盘
     */
    private fun saveErrorInfo2SD(context: Context, ex: Throwable) {
        val sb = StringBuffer()
        val infos: MutableMap<String, String> =
            collectDeviceInfo(context)
        // Each entry becomes one line such as "SDK_INT:30"; because the map is a HashMap, the
        // lines have no fixed order.
        for (entry in infos.entries) {
            sb.append(entry.key).append(":")
                .append(entry.value).append("\n")
        }
        val error = collectExceptionInfo(ex)
        sb.append(error)
        saveInfo(sb)
        val info = sb.toString()
        uploadCrashLog(info,"deviceId")
    }

    private fun saveInfo(sb: StringBuffer) {
        // Without mounted external storage no file is written, but the caller still goes on to
        // build the upload string.
        val isMounted: Boolean = Environment.getExternalStorageState() ==
                Environment.MEDIA_MOUNTED
        if (!isMounted) {
            return
        }
        val dir = MainApplication.app.getExternalFilesDir("log")
        if (dir != null) {
            // The name is the crash time in the shared millisecond pattern plus ".txt", so one
            // file is made per crash.
            val name = format.format(Date()) + ".txt"
            val fileName = "$dir${File.separator}$name"
            // Any I/O failure is only printed, so the crash path still continues to shutdown.
            try {
                val fileOutputStream = FileOutputStream(fileName)
                fileOutputStream.write(sb.toString().toByteArray())
                fileOutputStream.flush()
                // 关闭文件输出流
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 收集设备的信息
     */
    private fun collectDeviceInfo(context: Context): HashMap<String, String> {
        val map = HashMap<String, String>()
        val pm: PackageManager = context.packageManager
        // The device fields are set after the package lookup, so if that lookup throws, the
        // returned map is empty.
        try {
            val info: PackageInfo? = pm.getPackageInfo(
                context.packageName,
                PackageManager.GET_ACTIVITIES
            )
            map["versionName"] = info!!.versionName
            map["versionCode"] = "" + info.versionCode
            map["MODEL"] = "" + Build.MODEL // 手机型号
            map["SDK_INT"] = "" + Build.VERSION.SDK_INT //手机SDK版本号
            map["BRAND"] = Build.BRAND
            map["PRODUCT"] = Build.PRODUCT
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return map
    }

    /**
     * 获取程序错误信息
     */
    private fun collectExceptionInfo(throwable: Throwable): String {
        // Printing into a StringWriter captures the whole trace, including causes, as text; it is
        // logged under TAG and returned.
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        throwable.printStackTrace(printWriter)
        printWriter.close()
        EasyLog.e(TAG, writer.toString())

        return writer.toString()
    }

    /**
     * 在子线程中显示toast
     */
    private fun showToast(context: Context, msg: String) {
        // A toast needs a thread with a Looper; Looper.loop() then keeps this new thread alive.
        Thread {
            Looper.prepare()
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            Looper.loop()
        }.start()
    }

    private fun uploadCrashLog(info: String, deviceId: String) {
    }


    companion object {
        @Volatile
        private var instance: UncaughtHandler? = null
        fun getInstance(): UncaughtHandler =
            instance ?: synchronized(this) {
                instance ?: UncaughtHandler().also { instance = it }
            }

        private val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    }
}
