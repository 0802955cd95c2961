/*
 * Walks the login screen through each refusal in turn: an empty number, a bad format, a number the
 * app accepts but the server rejects, missing consent to the terms, and a wrong code. A valid
 * number starts a 60-second countdown that keeps the button disabled until it runs out. The right
 * code then opens MainActivity with a token the server accepts and stores the user in Room.
 */
package com.lanmeno.wuneng.server

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.ui.LoginActivity
import com.lanmeno.wuneng.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Code request with its countdown, then sign in, against the stand-in. */
class LoginTest : ApiServerTest() {

    @Test
    fun codeCountdownAndSignIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent(LoginActivity::class.java)).setup().get()
        val phone = activity.findViewById<TextInputLayout>(R.id.account_layout).editText!!
        val code = activity.findViewById<EditText>(R.id.et_code)
        val send = activity.findViewById<TextView>(R.id.send_btn)
        val signIn = activity.findViewById<TextView>(R.id.signin_btn)

        send.performClick()
        assertEquals(string(R.string.login_error_phone_empty), toast())
        // A letter fails the app's own format check, which is answered at once without a request.
        phone.setText("1380000a")
        send.performClick()
        assertEquals(string(R.string.login_error_phone_format), toast())
        // Five digits pass the app's check, but the server accepts only 11 digits starting with 1.
        // The button comes back enabled with its normal label once the error returns.
        phone.setText("12345")
        send.performClick()
        waitFor { send.isEnabled }
        assertEquals("手机号码无效", toast())
        assertEquals(string(R.string.login_code_get), send.text.toString())

        phone.setText("13800000301")
        send.performClick()
        assertEquals("60 S", send.text.toString())
        assertFalse(send.isEnabled)
        waitFor { toast() == string(R.string.login_msg_code_success) }
        // Advances the clock past the 60 seconds so that the countdown ends.
        idle(61_000)
        assertTrue(send.isEnabled)
        assertEquals(string(R.string.login_code_get), send.text.toString())

        // Consent is checked before the code: the code field is still empty here, yet the terms
        // toast appears.
        signIn.performClick()
        assertEquals(string(R.string.terms_agree, string(R.string.terms_agreement), string(R.string.terms_privacy)), toast())
        activity.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        val right = api.lastCode("13800000301")
        code.setText(wrongCode(right))
        signIn.performClick()
        waitFor { toast() == "验证码错误" }
        // A refused code leaves the user signed out.
        assertFalse(cache.isSignIn())

        code.setText(right)
        signIn.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The cached token must be live on the server, and the user must be in Room under the
        // cached id.
        assertTrue(api.tokenValid(cache.getToken()))
        assertFalse(cache.isNeedSignIn())
        assertEquals("13800000301", roomUser(cache.getUserId()!!)!!.phone)
    }
}
