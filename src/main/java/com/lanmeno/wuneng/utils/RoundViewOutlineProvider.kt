/*
 * Outlines a view as its full-size rectangle with 12dp rounded corners, converted to pixels by
 * dpToPx; a null outline is skipped.
 */
package com.lanmeno.wuneng.utils

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundViewOutlineProvider: ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline?) {
        view.run {
            val rect = Rect(0,0,width,height)
            outline?.setRoundRect(rect,context.dpToPx(12f).toFloat())
        }
    }
}
