/*
 * Base for clickable text spans drawn in the paint's link color without an underline; subclasses
 * supply onClick.
 */
package com.lanmeno.wuneng.utils

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class MyClickableSpan() : ClickableSpan(){

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
