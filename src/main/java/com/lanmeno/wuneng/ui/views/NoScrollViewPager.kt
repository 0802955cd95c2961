/*
 * A ViewPager whose swiping can be switched off through scrollAble.
 */
package com.lanmeno.wuneng.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    ViewPager(context, attr) {
    public var scrollAble = true
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false ignores the gesture, so the pager doesn't follow swipes.
        if (!scrollAble){
            return false
        }
        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Not intercepting leaves every touch with the child views while paging is off.
        if (!scrollAble){
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
