/*
 * Shows a web page whose URL comes from the "intent_gon_web" extra and exposes a
 * JavaScriptInterface to that page under the name "android". Link navigation goes through a custom
 * WebViewClient. The two user home page URLs close the screen and send a local
 * "com.lanmeno.wuneng._goHome" broadcast. Links on the same host as the starting URL load in
 * place, and links to any other host are handed to an external viewer with ACTION_VIEW.
 */
package com.lanmeno.wuneng.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lanmeno.wuneng.MainApplication
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.ActivityWebviewBinding
import com.lanmeno.wuneng.utils.EasyLog
import com.lanmeno.wuneng.utils.JavaScriptInterface

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebviewBinding>() {

    override fun getContentLayoutId(): Int = R.layout.activity_webview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning false lets the WebView load the link itself. Both the home-page branch and the
        // external-view branch fall through to return true, which keeps the WebView from loading
        // the link.
        val webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                EasyLog.d(request?.url)
                // Navigating to the user home page closes this screen and asks the app to go home
                when (request?.url.toString()) {
                    "http://iot.vendor.example/index/user/index.html","http://iot.vendor.example/index/user/index" -> {
                        finish()
                        // LocalBroadcastManager delivers this intent only to receivers registered
                        // in the same process. The intent is sent after finish() has been
                        // requested.
                        LocalBroadcastManager.getInstance(MainApplication.app)
                            .sendBroadcast(Intent("com.lanmeno.wuneng._goHome"))
                    }
                    else -> {
                        // The native bridge stays on the site this screen was opened with; other sites open in the browser
                        if (request?.url?.host == Uri.parse(intent.getStringExtra("intent_gon_web")).host) return false
                        startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                    }
                }
                return true
            }
        }
        // The client and bridge are installed before loadUrl below, so navigations from the first
        // page already pass through them.
        mViewDataBinding.webView.webViewClient = webViewClient
        mViewDataBinding.webView.addJavascriptInterface(JavaScriptInterface(), "android")
        mViewDataBinding.webView.settings.javaScriptEnabled = true
        // HTTPS pages may not load HTTP subresources, and the three file settings below keep pages
        // from reading local files.
        mViewDataBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        mViewDataBinding.webView.settings.allowUniversalAccessFromFileURLs = false
        mViewDataBinding.webView.settings.allowFileAccess = false
        mViewDataBinding.webView.settings.allowFileAccessFromFileURLs = false
        mViewDataBinding.layout.toolbar.setNavigationOnClickListener { finish() }
        intent.getStringExtra("intent_gon_web")?.let {
            // The toolbar title shows only when the URL contains "index/user/logoff", matched
            // case-sensitively because ignoreCase is false. If the extra is missing, nothing is
            // loaded.
            mViewDataBinding.showTitle = it.contains("index/user/logoff", false)
            mViewDataBinding.webView.loadUrl(it)
        }
    }
}
