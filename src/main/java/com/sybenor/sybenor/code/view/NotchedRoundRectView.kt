package com.sybenor.sybenor.code.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The course card behind the study tab's header: a white rounded rectangle with a round notch cut
 * into the middle of its top edge.
 */
class NotchedRoundRectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private val rect = RectF()

    var cornerRadius: Float = 16 * density
    var notchRadius: Float = 12 * density

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        val notch = Path()
        notch.addCircle(width / 2f, 0f, notchRadius, Path.Direction.CW)
        path.op(notch, Path.Op.DIFFERENCE)
        canvas.drawPath(path, paint)
    }
}
