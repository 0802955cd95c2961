package com.lanmeno.wuneng.base

/**
 * The server's reply {code, msg, data}; code 0 is success. handler() builds one itself when the
 * call fails.
 */
data class BaseResponse<T>(
    var code: Int,
    var msg: String,
    var data: T?
)
