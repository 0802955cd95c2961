/*
 * Opens the splash as the launcher would and reads which activity it starts after one second, for
 * each session state. Without a sign-in it goes to login. When signed in it goes to main and
 * reloads the user from the server into Room. A due refresh swaps the token for a new one, and the
 * server then refuses the old one. A session ended on the server with a refresh due leads back to
 * login.
 */
package com.lanmeno.wuneng.server

import com.lanmeno.wuneng.model.ModelUserInfo
import com.lanmeno.wuneng.ui.LoginActivity
import com.lanmeno.wuneng.ui.MainActivity
import com.lanmeno.wuneng.ui.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Where the splash goes one second after it opens. */
class StartRoutingTest : ApiServerTest() {

    private fun route(): String {
        // Uses the package's launch intent, so the splash is opened with the same intent the
        // launcher sends.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        idle(1000)
        // The start can follow a server reply, so it is polled after the one-second delay.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    private fun refreshDue() =
        app.getSharedPreferences("signIn", 0).edit().putString("refreshDate", "2000-01-01").commit()

    @Test
    fun routesBySessionState() {
        agree()
        assertEquals(LoginActivity::class.java.name, route())

        val first = signIn("13800000201")
        // Renames the user on the server only, so finding the new name in Room shows that the
        // start fetched the user.
        runBlocking { repo.setUserInfo(ModelUserInfo().apply { nickName = "renamed elsewhere" }) }
        assertEquals(MainActivity::class.java.name, route())
        assertEquals("renamed elsewhere", roomUser(first.user.userId)!!.nickName)

        refreshDue()
        assertEquals(MainActivity::class.java.name, route())
        val token = cache.getToken()
        assertTrue(token != first.token && api.tokenValid(token) && !api.tokenValid(first.token))
        assertFalse(cache.isNeedRefreshToken())

        // Ends the session on the server; with a refresh due, the splash then routes to login.
        runBlocking { repo.logout() }
        refreshDue()
        assertEquals(LoginActivity::class.java.name, route())
    }
}
