/*
 * Mirrors a RecyclerView's horizontal scroll progress as the horizontal bias of one view in a
 * ConstraintLayout, rebuilding the layout's constraints from a fresh clone on every scroll
 * callback.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

internal class BiasScrollListener(
    private val view: View,
    private val recyclerView: RecyclerView,
    private val layout: ConstraintLayout,
    private val viewId: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(v: RecyclerView, dx: Int, dy: Int) {
        val extent = v.computeHorizontalScrollExtent()
        val range = v.computeHorizontalScrollRange()
        // Example: range 1000, extent 400, offset 150 gives 150 / 600 = 0.25; content that fits,
        // with range not above extent, gives 0.
        val offset = v.computeHorizontalScrollOffset()
        // Horizontal scroll progress is mirrored as the horizontal bias of the target view
        val percent = if (range > extent) offset.toFloat() / (range - extent).toFloat() else 0.0f
        val constraintSet = ConstraintSet()
        constraintSet.clone(this.layout)
        constraintSet.setHorizontalBias(
            this.viewId,
            percent.coerceAtLeast(0.0f).coerceAtMost(1.0f)
        )
        constraintSet.applyTo(this.layout)
    }
}
