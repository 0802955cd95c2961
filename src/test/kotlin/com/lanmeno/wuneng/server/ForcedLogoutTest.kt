/*
 * Ends the session on the server first, so each logout from settings is answered with code 8. Two
 * confirmed logouts each toast the server's message but leave exactly one expiry dialog, which
 * sits on the settings activity and cannot be cancelled. Its OK button closes it, clears the
 * sign-in and starts the splash.
 */
package com.lanmeno.wuneng.server

import android.view.ContextThemeWrapper
import android.view.View
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.ui.SettingActivity
import com.lanmeno.wuneng.ui.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A session the server has ended answers code 8, also to a logout; the caller still
 * gets the reply (its message is toasted), and one expiry dialog shows however many replies come.
 */
class ForcedLogoutTest : ApiServerTest() {

    @Test
    fun code8ShowsOneExpiryDialogAndOkRestarts() {
        signIn("13800001301")
        // The session ends on the server before the screen opens, so the token the app still sends
        // is refused.
        runBlocking { repo.logout() }
        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent(SettingActivity::class.java)).setup().get()
        repeat(2) {
            // Resets the toasts so that the wait below sees this round's toast, not the one from
            // the round before.
            ShadowToast.reset()
            activity.findViewById<View>(R.id.logout).performClick()
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
            waitFor { toast() == "登录已失效，请重新登录" }
            idle()
        }
        // Searches every dialog shown, not just the latest, so a second expiry dialog would be
        // counted.
        val expired = ShadowDialog.getShownDialogs().filter { it.shows(string(R.string.app_expired)) }
        assertEquals(1, expired.size)
        // The dialog's context wraps the settings activity itself.
        assertSame(activity, (expired[0].context as ContextThemeWrapper).baseContext)
        assertFalse(shadowOf(expired[0]).isCancelable)

        expired[0].findViewById<View>(R.id.btn_positive).performClick()
        assertFalse(expired[0].isShowing)
        assertFalse(cache.isSignIn())
        // The restart is started from the application, so it is read from the application's
        // shadow.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
