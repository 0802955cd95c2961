/*
 * Keeps the login session in one private SharedPreferences file: sign-in flag, userId, phone,
 * token, expiry and the day of the last token refresh. A single shared editor stages every write.
 * Setters such as setPhone, setEnable and setAgree only stage values. Those values reach storage
 * when a later apply, saveUserCache, saveUserInfo or setSignOut runs. Readers query sharedCache
 * directly, so staged values stay invisible until then. One instance is created lazily through
 * getInstance.
 */
package com.lanmeno.wuneng.manager

import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieManager

import com.lanmeno.wuneng.MainApplication
import com.lanmeno.wuneng.model.ModelUser
import com.lanmeno.wuneng.model.ModelUserInfo
import com.lanmeno.wuneng.utils.EasyLog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONException

class UserCache private constructor() {

    private val SIGNIN_KEY = "signIn"

    private lateinit var sharedCache: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Needs MainApplication.app to be available before the first getInstance call, since the
     * constructor reads preferences from it.
     */
    init {
        sharedCache = MainApplication.app.getSharedPreferences(SIGNIN_KEY, Context.MODE_PRIVATE)
        editor = sharedCache.edit()
    }


    /**
     * Clears WebView cookies and the session keys; phone, signInDate, refreshDate, enable and
     * agree stay stored.
     */
    fun setSignOut() {
        clearCookie()
        editor.putBoolean(SIGNIN_KEY, false)
        editor.remove("userId")
        editor.remove("token")
        editor.remove("expiresAt")
        editor.apply()
    }

    /**
     * Marks the user signed in, resets enable to false, stores the session fields and stamps today
     * as the refresh date, then writes all staged edits at once.
     */
    fun saveUserCache(body: ModelUser):Boolean {

        editor.putBoolean(SIGNIN_KEY, true)
        setEnable(false)

        try {
            editor.putString("userId", body.user.userId)
            editor.putString("phone", body.user.phone)
            editor.putString("token", body.token)
            editor.putLong("expiresAt", body.expiresAt)
            editor.putLong("signInDate",Calendar.getInstance().timeInMillis)
            setRefreshTokenDate()
            apply()
            return true
        } catch (e: JSONException) {
            e.printStackTrace()

            return false
        }
    }

    fun saveUserInfo(user: ModelUserInfo) {
        try {
            editor.putString("userId", user.userId)
            editor.putString("phone", user.phone)
            apply()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun isSignIn(): Boolean {
        return sharedCache.getBoolean(SIGNIN_KEY, false)
    }

    /**
     * Returns an empty string, not null, when no token is stored.
     */
    fun getToken(): String? {
        return sharedCache.getString("token", "")
    }

    fun getUserId(): String? {
        return sharedCache.getString("userId", "")
    }

    fun apply() {
        editor.commit()
        editor.apply()
    }

    fun setPhone(phone: String) {
        editor.putString("phone", phone.trim())
    }

    fun getPhone(): String? {
        return sharedCache.getString("phone", "")
    }

    fun setEnable(enable: Boolean) {
        editor.putBoolean("enable", enable)
    }

    fun isEnable(): Boolean {
        return sharedCache.getBoolean("enable", false)
    }


    fun setAgree(value: Boolean) {
        editor.putBoolean("agree", value)
    }

    fun isAgree(): Boolean {
        return sharedCache.getBoolean("agree", false)
    }

    /**
     * True when not signed in, or when expiresAt lies in the past and a token is stored. For
     * example, expiresAt 1000 and now 1500 give an offset of -500, so it returns true with a token
     * and false without one.
     */
    fun isNeedSignIn(): Boolean {

        if (!isSignIn()) {
            return true
        }

        val expiresAt = sharedCache.getLong("expiresAt", 0)
        val offset = expiresAt - System.currentTimeMillis()

        //当间隔小于0则认为需要重新登录
        val needSignIn = offset < 0

        if (needSignIn) {
            val token = getToken()
            if (!token.isNullOrEmpty()) {
                return true
            }
        }

        return false
    }


    /**
     * Compares day strings, so it turns true once the calendar day differs from the last refresh
     * date that was written.
     */
    fun isNeedRefreshToken(): Boolean {
        val today = format.format(Date())
        val lastRefresh = sharedCache.getString("refreshDate", "")
        return today != lastRefresh

    }

    fun setRefreshTokenDate() {
        val date = Date()
        val today = format.format(date)
        editor.putString("refreshDate", today)

    }


    fun clearCookie() {

        EasyLog.d("=== before remove: ${CookieManager.getInstance().getCookie("http://iot.app.example/index/app/go") != null}")

        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();


        EasyLog.d("=== after remove: ${CookieManager.getInstance().getCookie("http://iot.app.example/index/app/go") != null}")


    }

    companion object {

        private var instance: UserCache? = null
        private val format = SimpleDateFormat("yyyy-MM-dd")

        fun getInstance(): UserCache {
            return instance ?: synchronized(this) {
                instance ?: UserCache().also { instance = it }

            }
        }

    }
}
