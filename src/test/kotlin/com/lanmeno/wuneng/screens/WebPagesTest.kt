/*
 * Checks the pages that MainActivity's web fragment and WebViewActivity load. For each index it
 * checks the URL loaded through the go?url= endpoint. It checks how shouldOverrideUrlLoading
 * handles in-site links, other sites and the user home page. It also covers the `android` script
 * object's token and goHome, and the file chooser's round trip through ImageUtilActivity.
 */
package com.lanmeno.wuneng.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.ui.WebViewActivity
import com.lanmeno.wuneng.utils.ImageUtilActivity
import com.lanmeno.wuneng.utils.JavaScriptInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The web pages of the main screen (WebViewFragment) and of WebViewActivity, and the page's `android` object. */
class WebPagesTest : ScreenTest() {

    @Test
    fun qaPageFromTheMinePageClosesOnTheUserHomePage() {
        val main = startMain().get()
        main.findViewById<View>(R.id.ll_qa).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val qa = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The Q&A URL arrives in the intent_gon_web extra and is loaded as given.
        val page = intent.getStringExtra("intent_gon_web")!!
        assertEquals(page, qa.loaded())
        assertTrue(page.endsWith("index/user/oprateAnswer.html"))
        // The title bar's parent is hidden on this page.
        assertEquals(View.GONE, (qa.findViewById<View>(R.id.layout).parent as ViewGroup).visibility)
        val js = shadowOf(qa.webView()).getJavascriptInterface("android") as JavaScriptInterface
        // The token saved by signIn in ScreenTest.
        assertEquals("token-1", js.getToken())

        // Returning false lets the web view load the link itself; another page on the same site
        // keeps the activity open.
        assertFalse(qa.navigate(page.substringBefore("/index/") + "/index/user/detail.html"))
        assertFalse(qa.isFinishing)
        // Another site opens in the browser, away from the page's `android` object; no file URL loads in the page.
        assertTrue(qa.navigate("http://other.example/p"))
        assertEquals(Intent.ACTION_VIEW to Uri.parse("http://other.example/p"), shadowOf(qa).nextStartedActivity.let { it.action to it.data })
        assertFalse(qa.webView().settings.allowFileAccess || main.webView().settings.allowFileAccess)
        // The user home page is intercepted: the activity finishes and sends the go-home broadcast
        // that wentHome() checks.
        assertTrue(qa.navigate(page.substringBefore("/index/") + "/index/user/index.html"))
        assertTrue(qa.isFinishing)
        wentHome()
    }

    @Test
    fun eachIndexOpensItsPage() {
        val main = startMain().get()
        // Every page loads through this endpoint, with the target given as its url parameter.
        val go = "http://iot.portal.example/index/app/go?url="
        assertEquals(go + "http://iot.portal.example/index/projects/index", main.loaded())
        // Indexes 5 and 7 are missing here because they take a URL argument instead.
        val pages = mapOf(0 to "projects/index", 1 to "tier/index.html", 2 to "warn/index.html", 3 to "order/index.html",
            4 to "user/oprateAnswer.html", 6 to "user/logoff.html")
        for ((index, page) in pages) {
            main.showWebFragment(index)
            assertEquals(go + "http://iot.portal.example/index/" + page, main.loaded())
        }
        for (index in listOf(5, 7)) {
            // Unlike the fixed pages, a given URL is percent-encoded before it is appended.
            main.showWebFragment(index, "http://iot.iotvendor.example/d?sn=$index")
            assertEquals(go + "http%3A%2F%2Fiot.iotvendor.example%2Fd%3Fsn%3D$index", main.loaded())
        }
    }

    @Test
    fun mainPageGoesHomeOnTheUserHomePageAndOnTheScriptsCall() {
        val main = startMain().get()
        main.showWebFragment(0)
        // A detail page loads in place and starts nothing.
        assertFalse(main.navigate("http://iot.portal.example/index/projects/detail.html"))
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(main.navigate("http://iot.portal.example/index/user/index.html"))
        wentHome()
        val js = shadowOf(main.webView()).getJavascriptInterface("android") as JavaScriptInterface
        assertEquals("token-1", js.getToken())
        js.goHome()
        wentHome()
    }

    @Test
    fun fileChooserHandsThePickedImageOrNothingBack() {
        val main = startMain().get()
        val webView = main.webView()
        val chosen = mutableListOf<List<Uri>?>()
        val callback = ValueCallback<Array<Uri>> { chosen += it?.toList() }
        val picked = Uri.parse("file:///picked.png")
        // Two rounds: OK with a picked Uri in intent_result, then cancel with no data.
        for ((code, data) in listOf(Activity.RESULT_OK to Intent().putExtra("intent_result", picked), Activity.RESULT_CANCELED to null)) {
            // Returning true means the client takes the chooser; it starts ImageUtilActivity for a
            // result.
            assertTrue(shadowOf(webView).webChromeClient.onShowFileChooser(webView, callback, null))
            val request = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(ImageUtilActivity::class.java.name, request.component!!.className)
            // receiveResult returns the result to the activity, which must call the callback on
            // each round.
            shadowOf(main).receiveResult(request, code, data)
        }
        // OK yields a one-item list with the picked Uri, and cancel yields null.
        assertEquals(listOf(listOf(picked), null), chosen)
    }
}
