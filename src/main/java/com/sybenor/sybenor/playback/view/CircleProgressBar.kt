/*
 * Draws the progress as a clockwise arc that starts at twelve o'clock. Setting progress clamps it
 * and asks for a redraw.
 */
package com.sybenor.sybenor.playback.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that shows the download progress of one playback row, 0 to 100.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            // Values outside 0..100 are clamped, e.g. 120 draws a full ring and -5 draws none.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#FF7A2E")
    }

    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by half the stroke so the 4 px line stays inside the view instead of being clipped
        // at its edges.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        // -90 degrees is the top, and each percent is 3.6 degrees, so 25 sweeps 90.
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}
