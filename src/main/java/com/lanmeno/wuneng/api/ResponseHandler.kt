package com.lanmeno.wuneng.api

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lanmeno.wuneng.MainApplication
import com.lanmeno.wuneng.base.BaseResponse
import com.lanmeno.wuneng.utils.CODE_NETWORK_UNAVAILABLE
import com.lanmeno.wuneng.utils.CODE_SECURITY_EXCEPTION
import com.lanmeno.wuneng.utils.CODE_TIMEOUT
import com.lanmeno.wuneng.utils.CODE_TOKEN_EXPIRED

import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

/**
 * Awaits the call and returns its response unchanged. Any exception but a cancellation becomes a
 * BaseResponse with a fixed message and null data: 65536 for a timeout, 65538 for
 * SecurityException, and 65537 otherwise.
 */
suspend inline fun <T : Any> handler(deferred: Deferred<BaseResponse<T>>): BaseResponse<T> {
    var code = CODE_NETWORK_UNAVAILABLE
    val msg = "接口请求出错"
    try {
        val response = deferred.await()
        // Code 8 triggers the logout broadcast, but the response is still returned to the caller.
        if (response.code == CODE_TOKEN_EXPIRED) {
            LocalBroadcastManager.getInstance(MainApplication.app)
                .sendBroadcast(Intent("com.lanmeno.wuneng._logout"))
        }
        return response
    } catch (e: SocketTimeoutException) {
        // SocketTimeoutException extends IOException, so this catch must stay above the
        // IOException one.
        code = CODE_TIMEOUT
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: SecurityException) {
        e.printStackTrace()
        code = CODE_SECURITY_EXCEPTION
    } catch (e: CancellationException) {
        // A cancelled caller stops here rather than handling an error response
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return BaseResponse(code, msg, null)
}
