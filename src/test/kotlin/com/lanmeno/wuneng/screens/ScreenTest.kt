package com.lanmeno.wuneng.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lanmeno.wuneng.AppTest
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.data.AppDatabase
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.model.ModelUser
import com.lanmeno.wuneng.model.ModelUserInfo
import com.lanmeno.wuneng.ui.MainActivity
import com.lanmeno.wuneng.utils.INTENT_GO_HOME
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Screens reached once signed in: the user as a login leaves it (cache and Room), MainActivity started as Splash and Login start it. */
abstract class ScreenTest : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()
    val user = ModelUserInfo().apply { userId = "u-1"; nickName = "Tester"; phone = "13800000001"; avatar = api.baseUrl() + "files/head.png" }

    fun signIn() {
        runBlocking { AppDatabase.getInstance(app).dataBaseDao().insertUser(user) }
        UserCache.getInstance().saveUserCache(ModelUser(user, "token-1", System.currentTimeMillis() + 86_400_000))
    }

    fun startMain(): ActivityController<MainActivity> {
        signIn()
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun Activity.webView(): WebView = findViewById(R.id.web_view)

    fun Activity.loaded(): String? = shadowOf(webView()).lastLoadedUrl

    /** What the web view's client answers when the page navigates to [url]. */
    fun Activity.navigate(url: String) = shadowOf(webView()).webViewClient.shouldOverrideUrlLoading(webView(), object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    /** The go-home broadcast reached LocalReceiver, which starts MainActivity with the home flag; returns that intent. */
    fun wentHome(): Intent {
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra(INTENT_GO_HOME, false))
        return intent
    }
}
