/*
 * Spaces and draws dividers between grid items using the theme's listDivider drawable, which is
 * read once in the constructor. getItemOffsets reserves room to the right of and below each item.
 * It asks isLastRow first and isLastColumn second, so an item that is in both the last row and the
 * last column still keeps its right gap. onDraw paints only a horizontal strip under each attached
 * child. The row and column checks both depend on the span count from getSpanCount2 and on the
 * adapter's full item count, not on how many children are currently laid out.
 */
package com.sybenor.sybenor.course.list.season_course

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SeasonItemDecoration: RecyclerView.ItemDecoration {
    private var divider: Drawable? = null
    private var cachedSpanCount: Int? = null

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    /**
     * Resolves android.R.attr.listDivider from the context's theme and takes the drawable out
     * before the typed array is recycled. getItemOffsets and drawHorizontal dereference divider
     * with !!, so the theme must supply a drawable.
     */
    constructor(context: Context) {
        val a = context.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)
        a.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawHorizontal(c, parent, state)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = getSpanCount2(parent)
        // Counts every adapter item, so the last-row and last-column tests also work for items
        // that are scrolled off screen. With no adapter the count is 0.
        val childCount = parent.adapter?.itemCount ?: 0

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // With 7 items in a 3-span grid, positions 6 and later count as the last row and get only
        // a right offset of the divider's width. Position 2 gets only a bottom offset, and
        // position 0 gets both.
        when {
            isLastRow(parent, layoutParams.viewLayoutPosition, spanCount, childCount) ->// 如果是最后一行，则不需要绘制底部
                outRect.set(0, 0, divider!!.intrinsicWidth, 0)
            isLastColumn(parent, layoutParams.viewLayoutPosition, spanCount, childCount) ->  // 如果是最后一列，则不需要绘制右边
                outRect.set(0, 0, 0, divider!!.intrinsicHeight)
            else -> outRect.set(0, 0, divider!!.intrinsicWidth, divider!!.intrinsicHeight)
        }
    }

    /**
     * Draws a divider-wide strip to the right of each attached child, from its top margin edge to
     * its bottom margin edge. childCount here holds the last index, so the loop includes it.
     */
    private fun drawVertical(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State) {
        if (parent == null) throw NullPointerException()
        val childCount = parent.childCount - 1
        if (childCount >= 0) {
            for (i in 0 .. childCount){
                val child = parent.getChildAt(i)
                val params = child
                        .layoutParams as RecyclerView.LayoutParams

                val left = child!!.right + params.rightMargin
                val right = left + divider!!.intrinsicWidth
                val top = child.top - params.topMargin
                val bottom = child.bottom + params.bottomMargin
                divider?.setBounds(left, top, right, bottom)
                if (c != null) divider!!.draw(c)

            }
        }
    }

    private fun drawHorizontal(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State) {
        if (parent == null) throw NullPointerException()
        // Uses parent.childCount, so only children currently attached to the RecyclerView are
        // painted.
        val childCount = parent.childCount
        // 循环绘制
        for (i in 0 until childCount) {
            // 拿到child
            val child = parent.getChildAt(i)
            val params = child
                    .layoutParams as RecyclerView.LayoutParams
            val left = child!!.left - params.leftMargin
            // Extending right by the divider width fills the corner where this item's right gap
            // meets the strip below it.
            val right = child.right + params.rightMargin + divider!!.intrinsicWidth
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight

            // 绘制
            divider?.setBounds(left, top, right, bottom)
            if (c != null) divider!!.draw(c)
        }
    }

    // 获取列数
    private fun getSpanCount2(parent: RecyclerView?): Int {
        // 列数
        var spanCount = -1
        // Returns -1 for any layout manager other than GridLayoutManager or
        // StaggeredGridLayoutManager. Both parent and its layout manager must be non-null.
        val layoutManager = parent?.layoutManager!!
        if (layoutManager is GridLayoutManager) { // 判断是GridLayoutManager
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) { // 判断是StaggeredGridLayoutManager
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }

    private fun isLastColumn(parent: RecyclerView?, pos: Int, spanCount: Int, childCount: Int): Boolean {
        val layoutManager = parent?.layoutManager!!
        if (layoutManager is GridLayoutManager) {
            // With span 3, positions 2, 5 and 8 end their rows.
            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                return true
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // In a horizontal staggered grid, columns run along the scroll axis, so the last
            // column is the final group of items rather than every spanCount-th item.
            val orientation: Int = layoutManager.getOrientation()
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                    return true
                }
            } else {
                // Takes off the remainder, or a whole span when there is none. With 10 items and
                // span 3 this gives 9, so only position 9 matches.
                val countX = childCount - (if (childCount % spanCount == 0) spanCount else childCount % spanCount)
                if (pos >= countX)
                // 如果是最后一列，则不需要绘制右边
                    return true
            }
        }
        return false
    }

    private fun isLastRow(parent: RecyclerView?, pos: Int, spanCount: Int, childCount: Int): Boolean {
        val layoutManager = parent?.layoutManager!!
        if (layoutManager is GridLayoutManager) { // 判断是GridLayoutManager
            // With span 3, 7 items give remainder 1 and countY 6. 9 items also give countY 6, so
            // the full last row is positions 6 to 8.
            val remainder = childCount % spanCount
            val countY = if (remainder == 0) {
                childCount - spanCount
            } else {
                childCount - remainder
            }
            if (pos >= countY) {
                // 如果是最后一行，则不绘制底部
                return true
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // 获取方向
            val orientation: Int = layoutManager.getOrientation()
            // 如果是最后一行，则不需要绘制底部
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // With span 3, 7 items give 6. 9 items give 6, so positions 6 to 8 match.
                val countX = childCount - (if (childCount % spanCount == 0) spanCount else childCount % spanCount)
                if (pos >= countX) // 如果是最后一行，则不需要绘制底部
                    return true
            } else { // StaggeredGridLayoutManager && 横向
                // In a horizontal staggered grid, rows cross the scroll axis, so every
                // spanCount-th item (positions 2, 5 and 8 for span 3) sits in the last row.
                if ((pos + 1) % spanCount == 0) {
                    return true
                }
            }
        }
        return false
    }
}
