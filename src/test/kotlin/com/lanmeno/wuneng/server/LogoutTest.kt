/*
 * Confirms logout from settings and checks each step. First comes a confirmation with the logout
 * tip that cannot be cancelled, then a loading dialog while the call runs. When it ends, the
 * splash is started with the task cleared, settings finishes, the cache is signed out and the
 * server refuses the old token.
 */
package com.lanmeno.wuneng.server

import android.content.Intent
import android.view.View
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.ui.SettingActivity
import com.lanmeno.wuneng.ui.SplashActivity
import com.zyao89.view.zloading.ZLoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logout from the settings screen, confirmed, ends the session and restarts at the splash. */
class LogoutTest : ApiServerTest() {

    @Test
    fun confirmedLogoutSignsOutAndRestarts() {
        val token = signIn("13800000701").token
        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent(SettingActivity::class.java)).setup().get()
        activity.findViewById<View>(R.id.logout).performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.shows(string(R.string.app_logout_tip)))
        assertFalse(shadowOf(confirm).isCancelable)

        confirm.findViewById<View>(R.id.btn_positive).performClick()
        // Right after the confirm click, the latest dialog is the loading one.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is ZLoadingDialog && loading.isShowing)
        // The loading dialog closing marks the end of the logout call.
        waitFor { !loading.isShowing }
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Masks out only the CLEAR_TASK bit; other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(activity.isFinishing)
        assertFalse(cache.isSignIn())
        assertFalse(api.tokenValid(token))
    }
}
