/*
 * Starts SplashActivity from the package's launch intent and runs the main looper until the
 * welcome DialogSplash shows. The first test follows both clickable spans in the dialog's tip to
 * TermActivity and then agrees. It then starts the splash again and expects no dialog once
 * UserCache reports the agreement. The second test disagrees and expects the activity to finish
 * with nothing stored.
 */
package com.lanmeno.wuneng

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.ui.SplashActivity
import com.lanmeno.wuneng.ui.TermActivity
import com.lanmeno.wuneng.ui.views.DialogSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The welcome dialog on the first start. */
class FirstStartTest : AppTest() {

    private fun launcher(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /**
     * Pending main-looper work runs before the latest dialog is read, and the assertion makes each
     * test begin from a dialog that is showing.
     */
    private fun startSplash(): Pair<SplashActivity, DialogSplash> {
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogSplash
        assertTrue(dialog.isShowing)
        return activity to dialog
    }

    @Test
    fun welcomeDialogLinksOpenTheTermsAndAgreeIsStored() {
        assertEquals(SplashActivity::class.java.name, launcher().component!!.className)
        val (activity, dialog) = startSplash()
        val tip = dialog.findViewById<TextView>(R.id.tip)
        val spans = (tip.text as Spanned).getSpans(0, tip.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        // Each span's click must start TermActivity, and the page it opens travels in the
        // intentType extra, so the list keeps span order: agreement first, privacy second.
        val pages = spans.map { span ->
            span.onClick(tip)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(TermActivity::class.java.name, started.component!!.className)
            started.getStringExtra("intentType")
        }
        assertEquals(listOf("http://api.vendor.example/v1/docs/agreement", "http://api.vendor.example/v1/docs/privacy"), pages)

        dialog.findViewById<TextView>(R.id.regulation_agree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(UserCache.getInstance().isAgree())
        // Agreeing only closes the dialog and leaves the splash running.
        assertFalse(activity.isFinishing)

        // Clearing the recorded dialogs lets the null check below see only what the second launch
        // shows.
        ShadowDialog.reset()
        Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun disagreeClosesTheApp() {
        val (activity, dialog) = startSplash()
        dialog.findViewById<TextView>(R.id.regulation_disagree).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(UserCache.getInstance().isAgree())
    }
}
