/*
 * Draws a row of count dots on a rounded translucent bar, with the dot at index in solid white and
 * the rest dimmed. Size comes from count alone, and setting index redraws.
 */
package com.lanmeno.wuneng.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lanmeno.wuneng.utils.dpToPx

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var index: Int = 0
        set(value) {
            field = value
            // postInvalidate lets index be set from any thread.
            postInvalidate()
        }

    var count: Int = 3

    private val padding by lazy {
        dpToPx(context, 5F).toFloat()
    }

    private val radius by lazy {
        dpToPx(context, 5F).toFloat()
    }

    private val bgPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            // A round-capped stroke this wide turns the line into a pill of height (radius +
            // padding) * 2, matching onMeasure.
            strokeWidth = (radius + padding) * 2
            strokeCap = Paint.Cap.ROUND
            color = Color.parseColor("#55000000")
        }
    }

    private val roundPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = radius * 2
            strokeCap = Paint.Cap.ROUND
            color = Color.BLACK
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure specs are ignored; with radius = padding = 10px and count 3, width is 30 * 4 =
        // 120 and height 40.
        val width = (radius * 2 + padding) * (count + 1)
        val height = (radius + padding) * 2
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (count <= 0) return
        val y = height / 2F

        var x = padding + radius
        canvas?.drawLine(x, y, width - padding - radius, y, bgPaint)

        // Dots start at padding + 2 * radius and step 2 * radius + padding, e.g. 30, 60, 90 for
        // the numbers above; an index outside 0 until count highlights none.
        x = padding + radius * 2
        for (i in 0 until count) {

            if (i == index) {
                roundPaint.color = Color.WHITE
            } else {
                roundPaint.color = Color.parseColor("#88FFFFFF")
            }
            canvas?.drawPoint(x, y, roundPaint)
            x += radius * 2 + padding
        }
    }
}
