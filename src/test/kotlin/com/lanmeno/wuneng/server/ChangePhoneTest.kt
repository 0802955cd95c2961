/*
 * Drives the number-change screen under Robolectric against the server: a code request with an
 * empty number, a code request to the new number with its countdown, a blank code, a wrong code,
 * then the right one. After success it checks that the new number reached the Room row, the user
 * cache and the server's user for the session token.
 */
package com.lanmeno.wuneng.server

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.ui.ResetPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** A code sent to the new number, then the change confirmed with it. */
class ChangePhoneTest : ApiServerTest() {

    @Test
    fun codeToNewNumberThenConfirm() {
        val user = signIn("13800000901")
        val activity = Robolectric.buildActivity(ResetPhoneActivity::class.java, intent(ResetPhoneActivity::class.java)).setup().get()
        idle()
        // The screen fills in the current number from the signed-in session.
        assertEquals("13800000901", activity.findViewById<TextInputLayout>(R.id.old_layout).editText!!.text.toString())
        val newPhone = activity.findViewById<TextInputLayout>(R.id.account_layout).editText!!
        val code = activity.findViewById<EditText>(R.id.et_code)
        val send = activity.findViewById<TextView>(R.id.send_btn)
        val sure = activity.findViewById<TextView>(R.id.sure)

        send.performClick()
        assertEquals(string(R.string.login_error_phone_empty), toast())
        newPhone.setText("13900000901")
        send.performClick()
        // The countdown label appears as soon as the button is clicked, before the server answers.
        assertEquals("60 S", send.text.toString())
        waitFor { toast() == string(R.string.login_msg_code_success) }
        sure.performClick()
        // A blank code is refused at once, without a request.
        assertEquals(string(R.string.login_error_code), toast())
        val right = api.lastCode("13900000901")
        code.setText(wrongCode(right))
        sure.performClick()
        waitFor { toast() == "验证码错误" }

        // Only the last code sent to the new number is accepted. Once it is accepted the screen
        // finishes, and the success toast is read after that.
        code.setText(right)
        sure.performClick()
        waitFor { activity.isFinishing }
        assertEquals(string(R.string.edit_phone_success), toast())
        assertEquals("13900000901", roomUser(user.user.userId)!!.phone)
        assertEquals("13900000901", cache.getPhone())
        assertEquals("13900000901", api.userFor(user.token).phone)
    }
}
