/*
 * Checks BaseActivity's loading dialog on a SettingActivity by moving the main looper's clock
 * forward. The dialog's text is read by walking its decor view, so the check catches the wrong
 * hint as well as an extra one. The sequence covers a first show, a second call that reuses the
 * dialog and restarts its timer, and an early dismiss.
 */
package com.lanmeno.wuneng

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanmeno.wuneng.ui.SettingActivity
import com.zyao89.view.zloading.ZLoadingDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** BaseActivity's loading dialog: its hint, its timer, a restarted timer and dismiss. */
class LoadingDialogTest : AppTest() {
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Collects TextView texts depth first. Any other leaf view adds nothing.
     */
    private fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun showsItsHintUntilTheTimeIsUpOrItIsDismissed() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.showZLoadingDialog(R.string.app_logout_tip, 3)
        val dialog = ShadowDialog.getLatestDialog() as ZLoadingDialog
        assertTrue(dialog.isShowing)
        assertEquals(listOf(activity.getString(R.string.app_logout_tip)), dialog.window!!.decorView.texts())

        looper.idleFor(Duration.ofSeconds(2))
        // The second call at 2 s reuses the same dialog and restarts a 3 s timer. The dialog still
        // shows at 4 s, after the first timer would have ended at 3 s, and it has closed at 5 s.
        activity.showZLoadingDialog("second", 3)
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(listOf("second"), dialog.window!!.decorView.texts())
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(dialog.isShowing)
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.isShowing)

        // A 30 s timer shows the same dialog again, and dismissZLoadingDialog closes it before the
        // timer ends.
        activity.showZLoadingDialog("third", 30)
        assertTrue(dialog.isShowing)
        activity.dismissZLoadingDialog()
        assertFalse(dialog.isShowing)
    }
}
