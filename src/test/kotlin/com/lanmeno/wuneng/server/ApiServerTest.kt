/*
 * Gives API-level tests shortcuts over the app's own classes. These include a repository built on
 * Service, the user cache, Room lookups, collecting the text in a view tree, and a sign-in that
 * follows the login flow against the API server started in AppTest.
 */
package com.lanmeno.wuneng.server

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanmeno.wuneng.AppTest
import com.lanmeno.wuneng.MainApplication
import com.lanmeno.wuneng.api.Service
import com.lanmeno.wuneng.data.AppDatabase
import com.lanmeno.wuneng.data.ServiceRepository
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.model.ModelUser
import com.lanmeno.wuneng.model.ModelUserInfo
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Helpers for the tests that talk to the API stand-in. */
abstract class ApiServerTest : AppTest() {
    val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Builds a new ServiceRepository on each access, over the Service singleton.
     */
    val repo get() = ServiceRepository(Service.getInstance())
    val cache get() = UserCache.getInstance()

    fun intent(type: Class<*>) = Intent(app, type)
    fun string(id: Int, vararg args: Any): String = app.getString(id, *args)
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * Moves the paused main looper ahead by ms, 50 by default, and runs whatever falls due.
     */
    fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun roomUser(userId: String): ModelUserInfo? = runBlocking {
        // first() takes the flow's current list. The result is null when the user is not stored.
        AppDatabase.getInstance(app).dataBaseDao().getAccountFlowByUserId(userId).first().firstOrNull()
    }

    /**
     * Collects every TextView's text, depth first and in child order.
     */
    fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * window!! throws for a dialog that has no window.
     */
    fun Dialog.shows(text: String) = isShowing && texts(window!!.decorView).contains(text)

    fun agree() = cache.run { setAgree(true); apply() }

    /** Signs in as LoginViewModel does: a code from the stand-in, smsLogin, then Room and the cache. */
    fun signIn(phone: String): ModelUser = runBlocking {
        // The API server gives out the code for an id through codeFor, so no SMS is needed.
        val id = repo.getPhoneCode(phone).data!!.id
        repo.smsLogin(api.codeFor(id), id, phone).data!!.also {
            AppDatabase.getInstance(app).dataBaseDao().insertUser(it.user)
            cache.saveUserCache(it)
        }
    }

    /**
     * Returns a six-digit code that differs from right: 111111, unless that is the right one.
     */
    fun wrongCode(right: String) = if (right == "111111") "222222" else "111111"
}
