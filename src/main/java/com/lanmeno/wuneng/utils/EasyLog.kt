package com.lanmeno.wuneng.utils

import android.util.Log

/**
 * Thin wrapper over android.util.Log. d() logs only after init(true); e() always logs.
 */
object EasyLog {
    private const val TAG = "EasyLog"
    private var debug = false

    fun init(debug: Boolean) {
        this.debug = debug
    }

    fun d(msg: Any?) {
        if (debug) Log.d(TAG, msg.toString())
    }

    fun d(tag: String, msg: String) {
        if (debug) Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
