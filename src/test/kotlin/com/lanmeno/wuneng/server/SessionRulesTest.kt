/*
 * Tests UserCache's session state without any screen, and LoginViewModel's input checks without
 * any request. A fresh cache needs both sign-in and a refresh. A saved session with a future
 * expiry needs neither, until the stored refresh date is set in the past or the expiry passes.
 * Signing out clears the token but keeps the phone.
 */
package com.lanmeno.wuneng.server

import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.api.Service
import com.lanmeno.wuneng.data.AppDatabase
import com.lanmeno.wuneng.data.DataBaseRepository
import com.lanmeno.wuneng.data.ServiceRepository
import com.lanmeno.wuneng.model.ModelUser
import com.lanmeno.wuneng.model.ModelUserInfo
import com.lanmeno.wuneng.viewmodel.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules under the start, sign-in and number change: UserCache's session state and LoginViewModel's input checks. */
class SessionRulesTest : ApiServerTest() {

    @Test
    fun signInExpiryAndOnceADayRefresh() {
        assertTrue(cache.isNeedSignIn())
        assertTrue(cache.isNeedRefreshToken())
        // Saves a session for one fixed user that expires at the given epoch milliseconds.
        fun save(expiresAt: Long) = cache.saveUserCache(
            ModelUser(ModelUserInfo().apply { userId = "u1"; phone = "13800000001" }, "t1", expiresAt))
        save(System.currentTimeMillis() + 60_000)
        assertFalse(cache.isNeedSignIn())
        assertFalse(cache.isNeedRefreshToken())
        // An old refreshDate in the signIn preferences makes a refresh due again.
        app.getSharedPreferences("signIn", 0).edit().putString("refreshDate", "2000-01-01").commit()
        assertTrue(cache.isNeedRefreshToken())
        // An expiry one millisecond in the past already counts as expired.
        save(System.currentTimeMillis() - 1)
        assertTrue(cache.isNeedSignIn())
        save(System.currentTimeMillis() + 60_000)
        cache.setSignOut()
        assertTrue(cache.isNeedSignIn())
        // Signing out blanks the token to an empty string, while the phone stays cached.
        assertEquals("", cache.getToken())
        assertEquals("13800000001", cache.getPhone())
    }

    @Test
    fun loginViewModelChecksPhoneThenCode() {
        val vm = LoginViewModel(ServiceRepository(Service.getInstance()),
            DataBaseRepository(AppDatabase.getInstance(app).dataBaseDao()))
        val seen = mutableListOf<Int>()
        vm.login { seen += it }
        vm.phone.text = "1380000a"
        vm.login { seen += it }
        vm.phone.text = "13800000001"
        vm.login { seen += it }
        vm.resetPhone { seen += it }
        vm.newPhone.text = "13900000001"
        vm.resetPhone { seen += it }
        // Each call reports only its first failing check: empty phone, then bad format, then
        // missing code. resetPhone checks newPhone, not phone.
        assertEquals(listOf(R.string.login_error_phone_empty, R.string.login_error_phone_format,
            R.string.login_error_code, R.string.login_error_phone_empty, R.string.login_error_code), seen)
    }
}
