package com.lanmeno.wuneng.server

import com.lanmeno.wuneng.api.handler
import com.lanmeno.wuneng.base.BaseResponse
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The stored token goes out in header `token` on every request (the stand-in knows the
 * caller only by it), and handler turns failures into its fixed codes. That a code-8 reply still
 * reaches its caller is shown by ForcedLogoutTest.
 */
class NetworkRulesTest : ApiServerTest() {

    @Test
    fun tokenHeaderAndFailureCodes() {
        for (phone in listOf("13800001501", "13800001502")) {
            val user = signIn(phone).user
            assertEquals(user.userId, runBlocking { repo.getUserInfo() }.data!!.userId)
        }
        val codes = listOf(SocketTimeoutException(), SecurityException(), IOException(), IllegalStateException()).map {
            runBlocking { handler(CompletableDeferred<BaseResponse<Any>>().apply { completeExceptionally(it) }) }
        }
        assertEquals(listOf(65536, 65538, 65537, 65537).map { BaseResponse<Any>(it, "接口请求出错", null) }, codes)
    }
}
