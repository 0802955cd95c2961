/*
 * Exposes two methods to a WebView's JavaScript through @JavascriptInterface: getToken returns the
 * cached user token, or an empty string when there is none, and goHome sends an in-process
 * ACTION_GO_HOME broadcast.
 */
package com.lanmeno.wuneng.utils

import android.content.Intent
import android.webkit.JavascriptInterface

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lanmeno.wuneng.MainApplication
import com.lanmeno.wuneng.manager.UserCache

class JavaScriptInterface {

    @JavascriptInterface
    fun getToken():String{
        return UserCache.getInstance().getToken()?:""
    }

    @JavascriptInterface
    fun goHome(){
        LocalBroadcastManager.getInstance(MainApplication.app)
            .sendBroadcast(Intent(ACTION_GO_HOME))
    }

}
