/*
 * ImageView that, under the MATRIX scale type, rebuilds its image matrix on each frame change so
 * the drawable is scaled and anchored to one edge. setFrame calls updateMatrix once the new bounds
 * are applied. updateMatrix then picks a scale and an anchor point from alignType.
 */
package com.sybenor.sybenor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

/** 用来设置Matrix方法的自定义类 */
class CustomImageView : AppCompatImageView {

    /**
     * Fixed at ALIGN_DEFAULT, so updateMatrix always takes its final branch and scales to fit the
     * view's width.
     */
    val alignType = ALIGN_DEFAULT

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val setFrame = super.setFrame(l, t, r, b)
        if (scaleType === ImageView.ScaleType.MATRIX) {
            // Runs after super.setFrame so that width and height already hold the new bounds.
            updateMatrix()
        }
        return setFrame
    }

    private fun updateMatrix() {
        if (drawable == null) {
            return
        }

        if (alignType == ALIGN_NONE){
            return
        }

        val matrix = imageMatrix
        // Reset first so that repeated frame changes do not stack earlier scales.
        matrix.reset()

        val height = height.toFloat()
        val width = width.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()

        // Example: a 1080-wide view and a 540-wide drawable give heightScale 2; scaled about the
        // top-left, the image fills the width and any extra height falls below the view.
        val heightScale = width / drawableWidth
        val widthScale = height / drawableHeight

        if (alignType == ALIGN_TOP) {
            matrix.postScale(widthScale, widthScale, 0f, 0f)
        } else if (alignType == ALIGN_RIGHT) {
            matrix.postTranslate(width - drawableWidth, 0f)
            matrix.postScale(widthScale, widthScale, width, 0f)
        } else if (alignType == ALIGN_BOTTOM) {
            matrix.postTranslate(0f, height - drawableHeight)
            matrix.postScale(heightScale, heightScale, 0f, height)
        } else {
            // Scale to fit width view
            matrix.postScale(heightScale, heightScale, 0f, 0f)
        }
        imageMatrix = matrix
    }

    companion object {
        private const val ALIGN_DEFAULT = 1
        private const val ALIGN_NONE = -1
        private const val ALIGN_TOP = 0
        private const val ALIGN_RIGHT = 2
        private const val ALIGN_BOTTOM = 3
    }
}
