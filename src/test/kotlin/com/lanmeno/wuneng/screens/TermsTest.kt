/*
 * Opens TermActivity the way LoginActivity's clickable links do and checks the title and URL each
 * page shows. It also checks that an address the activity does not know leaves the page blank.
 */
package com.lanmeno.wuneng.screens

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.ui.LoginActivity
import com.lanmeno.wuneng.ui.TermActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The terms page, opened from the login screen's links. */
class TermsTest : ScreenTest() {

    private fun TermActivity.title() = findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun loginLinksOpenTheAgreementAndThePrivacyPage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        val terms = login.findViewById<TextView>(R.id.user_terms)
        // Spans come in text order, agreement first and privacy second, matching the expected
        // list.
        val spans = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)
        val pages = spans.map { span ->
            span.onClick(terms)
            val page = Robolectric.buildActivity(TermActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
            page.title() to page.loaded()
        }
        // Each link gives its own title and its own docs URL.
        assertEquals(listOf(login.getString(R.string.terms_agreement) to "http://api.vendor.example/v1/docs/agreement",
            login.getString(R.string.terms_privacy) to "http://api.vendor.example/v1/docs/privacy"), pages)
    }

    @Test
    fun anUnknownPageLeavesItBlank() {
        // The address goes in the intentType extra. One that is not among the known pages gives no
        // title and loads nothing.
        val intent = Intent(app, TermActivity::class.java).putExtra("intentType", "http://api.vendor.example/v1/docs/other")
        val page = Robolectric.buildActivity(TermActivity::class.java, intent).setup().get()
        assertEquals("", page.title())
        assertNull(page.loaded())
    }
}
