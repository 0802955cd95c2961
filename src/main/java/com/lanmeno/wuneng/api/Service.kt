/*
 * Retrofit API for SMS login, token refresh, logout, user info, phone change, banners and file
 * upload, with each call returning a Deferred that callers await. The companion lazily builds one
 * shared Service and its OkHttpClient under a lock. Every request passes through an interceptor
 * that adds a token header from UserCache, and execute reuses the same client for raw OkHttp
 * requests.
 */
package com.lanmeno.wuneng.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.lanmeno.wuneng.base.BaseResponse
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.model.ModelBanner
import com.lanmeno.wuneng.model.ModelPhoneCode
import com.lanmeno.wuneng.model.ModelUpload
import com.lanmeno.wuneng.model.ModelUser
import com.lanmeno.wuneng.model.ModelUserInfo

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface Service {

    @POST("base/sendSms")
    fun getCodeAsync(@Body req: RequestBody): Deferred<BaseResponse<ModelPhoneCode>>

    @POST("base/smsLogin")
    fun smsLoginAsync(@Body req: RequestBody): Deferred<BaseResponse<ModelUser>>

    @POST("my/refreshToken")
    fun refreshTokenAsync(): Deferred<BaseResponse<ModelUser>>

    @POST("my/logout")
    fun logoutAsync(): Deferred<BaseResponse<Any>>

    @GET("getInfo")
    fun getUserInfoAsync(): Deferred<BaseResponse<ModelUserInfo>>

    @PUT("my/setInfo")
    fun setUserInfoAsync(@Body req: RequestBody): Deferred<BaseResponse<Any>>

    @POST("my/changePhone")
    fun changePhoneAsync(@Body req: RequestBody): Deferred<BaseResponse<Any>>

    /**
     * The query is part of the fixed path, so every call asks for the banners named user.
     */
    @GET("imgs/banners?name=user")
    fun bannersAsync(): Deferred<BaseResponse<ModelBanner>>

    @POST("file/upload")
    fun uploadImgAsync(@Body req: RequestBody): Deferred<BaseResponse<ModelUpload>>

    companion object {
        // The system property "api.base.url" points a run at another server, such as the stand-in.
        private val originalBaseUrl = System.getProperty("api.base.url", "https://api.service.example/v1/")

        // Set only inside create, so it stays null until getInstance has run once.
        private var client: OkHttpClient? = null

        private var instance: Service? = null

        fun getInstance(): Service {
            // Locking on the companion makes concurrent first calls build one instance; the read
            // after the block relies on instance never being reset.
            synchronized(this) {
                if (instance == null) {
                    instance = create()
                }
            }
            return instance!!
        }

        private fun create(): Service {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // Level NONE keeps the logger in the chain but has it log nothing.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

            val okHttpClientBuilder = OkHttpClient.Builder()
            // Each phase waits 30 seconds; a timeout surfaces as SocketTimeoutException, which
            // handler maps to its timeout code.
            okHttpClientBuilder.connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
            client = okHttpClientBuilder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val builder = chain.request().newBuilder()
                    // The token is read per request, so a new token applies without rebuilding the
                    // client; with no token the header is sent empty.
                    val token = UserCache.getInstance().getToken() ?: ""
                    builder.addHeader("token", token)
                    return chain.proceed(builder.build())
                }
            })
                .addInterceptor(httpLoggingInterceptor)
                .build()

            // Gson maps response JSON into BaseResponse types, and the coroutine adapter lets
            // methods return Deferred.
            return Retrofit.Builder()
                .baseUrl(originalBaseUrl)
                .client(client!!)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(Service::class.java)
        }

        @Throws(IOException::class)
        fun execute(request: Request): Response {
            // Building the service creates client as a side effect, so early raw requests still
            // get the token header and timeouts.
            if (client == null) {
                getInstance()
            }
            return client!!.newCall(request).execute()
        }
    }
}
