/*
 * Edits the nickname and email through their dialogs on the profile screen. Invalid input keeps
 * the dialog open with a toast, and valid input closes it and updates the row at once. Leaving by
 * the toolbar button then saves: the test waits for the email to reach Room, then checks the
 * nickname there and both fields on the server.
 */
package com.lanmeno.wuneng.server

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.ui.EditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Nickname and email dialogs, then the save to the server and Room on leaving. */
class EditProfileTest : ApiServerTest() {

    @Test
    fun dialogEditsShowAtOnceAndLeavingSaves() {
        val user = signIn("13800000801").user
        val activity = Robolectric.buildActivity(EditActivity::class.java, intent(EditActivity::class.java)).setup().get()
        // The value text is the second child of each row.
        val nickName = activity.findViewById<ViewGroup>(R.id.ll_nickname).getChildAt(1) as TextView
        val email = activity.findViewById<ViewGroup>(R.id.ll_email).getChildAt(1) as TextView
        // Waits until the signed-in user's profile has loaded into the rows before editing.
        waitFor { nickName.text.toString() == user.nickName }

        // Opens the row's dialog, types the value, presses the positive button and returns that
        // dialog, so the caller can see whether it stayed open.
        fun edit(row: Int, value: String): Dialog {
            activity.findViewById<View>(row).performClick()
            idle()
            return ShadowDialog.getLatestDialog().apply {
                findViewById<EditText>(R.id.et_input).setText(value)
                findViewById<View>(R.id.btn_positive).performClick()
                idle()
            }
        }
        // An empty nickname and an email without an @ each keep the dialog showing.
        assertTrue(edit(R.id.ll_nickname, "").isShowing)
        assertEquals(string(R.string.app_not_empty), toast())
        assertTrue(edit(R.id.ll_email, "neo.example.com").isShowing)
        assertEquals(string(R.string.edit_msg_email_error), toast())
        assertFalse(edit(R.id.ll_nickname, "Neo").isShowing)
        assertFalse(edit(R.id.ll_email, "neo@example.com").isShowing)
        assertEquals("Neo", nickName.text.toString())
        assertEquals("neo@example.com", email.text.toString())

        // The back button has no id, so it is found as the first ImageButton child of the toolbar.
        val toolbar = activity.findViewById<ViewGroup>(R.id.include)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        waitFor { roomUser(user.userId)!!.email == "neo@example.com" }
        assertEquals("Neo", roomUser(user.userId)!!.nickName)
        val saved = api.userByPhone("13800000801")
        assertEquals("Neo" to "neo@example.com", saved.nickName to saved.email)
    }
}
