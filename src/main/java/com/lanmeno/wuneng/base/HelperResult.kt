/*
 * Outcome of one request: index identifies it, and extra carries the successful data.
 */
package com.lanmeno.wuneng.base

data class HelperResult(
    var index: Int = 0,
    var isSucceed: Boolean,
    var errorCode: Int = 0,
    var msg: String = "",
    var extra: Any? = null
)
