/*
 * Hosts a WebView that shows pages of one web portal, each opened through the portal's app/go
 * address with the target page passed as its url parameter. onCreate registers an activity-result
 * launcher. When a page asks for a file, the chrome client stores the page's callback in
 * uploadMessage and starts ImageUtilActivity through that launcher, and the result handler passes
 * the picked Uri, or null, back to that callback. Loading the user index page, or pressing back on
 * the order, Q&A or logoff pages, sends a local "_goHome" broadcast instead of navigating inside
 * the WebView. The host calls openHtml to switch pages and backPressed to learn whether the
 * WebView used the back press.
 */
package com.lanmeno.wuneng.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanmeno.wuneng.MainApplication
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.FragmentWebviewBinding
import com.lanmeno.wuneng.utils.EasyLog
import com.lanmeno.wuneng.utils.ImageUtilActivity
import com.lanmeno.wuneng.utils.JavaScriptInterface
import com.lanmeno.wuneng.utils.REQUEST_ERROR
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder

/**
 * Page indexes for openHtml and getUrl; getUrl has no fixed page for INDEX_NONE, INDEX_SCAN or
 * INDEX_SEARCH and gives an empty string for them.
 */
const val INDEX_NONE = -1
const val INDEX_LIST = 0
const val INDEX_MANAGE = 1
const val INDEX_RECORD = 2
const val INDEX_ORDER = 3
const val INDEX_QA = 4
const val INDEX_SCAN = 5
const val INDEX_LOGOFF = 6
const val INDEX_SEARCH = 7

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<FragmentWebviewBinding>() {

    /**
     * Holds the callback from the latest onShowFileChooser until the launcher's result handler
     * answers it.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned in onCreate, so openImageChooserActivity can only run after onCreate.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because AndroidX requires it before the fragment is
        // started.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The picked Uri is read from the "intent_result" extra; if that extra is missing
                // on RESULT_OK, the callback is not called at all.
                val resultUri = it.data?.getParcelableExtra<Uri?>("intent_result")
                if (resultUri != null) {
                    uploadMessage?.onReceiveValue(arrayOf(resultUri))
                }
            } else {
                // REQUEST_ERROR results also toast the "error_msg" extra; every non-OK result
                // passes null, which the WebView treats as a cancelled choice.
                if (it.resultCode == REQUEST_ERROR) {
                    showToastMessage(it.data?.getStringExtra("error_msg"))
                    uploadMessage?.onReceiveValue(null)
                } else {
                    uploadMessage?.onReceiveValue(null)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                EasyLog.d(request?.url)
                val url = request?.url?.toString()
                // Returning true keeps the WebView from loading the user index page and sends the
                // home broadcast instead; false lets any other URL load here.
                if (url?.startsWith("http://iot.portal.example/index/user/index.html")==true ||
                    url?.startsWith("http://iot.portal.example/index/user/index")==true){
                    // 退出到首页
                    val intent=Intent("com.lanmeno.wuneng._goHome")
                    LocalBroadcastManager.getInstance(MainApplication.app).sendBroadcast(intent)
                    return true
                }
                return false
            }
        }
        mViewDataBinding.webView.webChromeClient =object : WebChromeClient(){
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView that the app will answer filePathCallback
                // itself.
                uploadMessage = filePathCallback
                openImageChooserActivity()
                return true
            }
        }
        mViewDataBinding.webView.webViewClient = webViewClient
        // Page scripts can reach JavaScriptInterface under the global name "android".
        mViewDataBinding.webView.addJavascriptInterface(JavaScriptInterface(),"android")
        mViewDataBinding.webView.settings.javaScriptEnabled = true
        mViewDataBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        mViewDataBinding.webView.settings.allowUniversalAccessFromFileURLs = false
        mViewDataBinding.webView.settings.allowFileAccess = false
        mViewDataBinding.webView.settings.allowFileAccessFromFileURLs = false
        // LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
        mViewDataBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mViewDataBinding.webView.settings.domStorageEnabled = true
        mViewDataBinding.webView.settings.databaseEnabled = true
        // The project list is the first page shown.
        mViewDataBinding.webView.loadUrl(getUrl(INDEX_LIST))
    }

    /**
     * Returns true when the press was handled here. Matching ignores case, and a null url becomes
     * "", which matches nothing. Example: ".../index/order/index.html" contains
     * "index/order/index", so home is broadcast and true is returned. The list, tier and warn
     * pages return false even when the WebView has history, so the host handles back there.
     */
    fun backPressed():Boolean{
        val url=mViewDataBinding.webView.url?:""
        EasyLog.d("back",url)
        if (url.contains("index/order/index",true)||
            url.contains("index/user/oprateAnswer",true)||
            url.contains("index/user/logoff",true)){
            // 退出到首页
            val intent=Intent("com.lanmeno.wuneng._goHome")
            LocalBroadcastManager.getInstance(MainApplication.app).sendBroadcast(intent)
            return true
        }
        if (url.contains("index/projects/index",true)||
            url.contains("index/tier/index",true)||
            url.contains("index/warn/index",true)){
            return false
        }
        if (mViewDataBinding.webView.canGoBack()) {
            mViewDataBinding.webView.goBack()
            return true
        }
        return false
    }

    fun openHtml(index: Int, url: String?=null){
        mViewDataBinding.webView.let {
            // Scan and search results with a non-empty url are URL-encoded into the go address.
            // Any other case, including a null or empty url, falls back to getUrl(index).
            if (index== INDEX_SCAN && !url.isNullOrEmpty()) {
                it.loadUrl("http://iot.portal.example/index/app/go?url=${URLEncoder.encode(url, "UTF-8")}")
            } else if (index== INDEX_SEARCH && !url.isNullOrEmpty()) {
                it.loadUrl("http://iot.portal.example/index/app/go?url=${URLEncoder.encode(url, "UTF-8")}")
            } else it.loadUrl(getUrl(index))
        }
    }

    private fun getUrl(index: Int):String {
        val url = when (index) {
            INDEX_LIST-> {
                "http://iot.portal.example/index/projects/index"
            }
            INDEX_MANAGE-> {
                "http://iot.portal.example/index/tier/index.html"
            }
            INDEX_RECORD-> {
                "http://iot.portal.example/index/warn/index.html"
            }
            INDEX_ORDER-> {
                "http://iot.portal.example/index/order/index.html"
            }
            INDEX_QA-> {
                "http://iot.portal.example/index/user/oprateAnswer.html"
            }
            INDEX_LOGOFF-> {
                "http://iot.portal.example/index/user/logoff.html"
            }
            else -> {
                // This returns from getUrl directly, so unmapped indexes skip the format step.
                return ""
            }
        }
        return String.format("http://iot.portal.example/index/app/go?url=%s", url)
    }

    // 选择图片
    private fun openImageChooserActivity() {
        // Cropping is turned off through the "intentNeedCrop" extra, and the result comes back to
        // the handler registered in onCreate.
        launcher.launch(
            Intent(
                requireContext(),
                ImageUtilActivity::class.java
            ).putExtra("intentNeedCrop", false)
        )
    }

}
