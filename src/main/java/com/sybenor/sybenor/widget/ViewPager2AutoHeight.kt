/*
 * Resizes a ViewPager2 either to fit one page's content or to a fixed height. Each resize runs in
 * a posted runnable and rewrites the pager's layout height only when it differs, then requests a
 * new layout.
 */
package com.sybenor.sybenor.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 解决 ViewPager2 的高度自适应问题
 */

// 根据某个位置对应的item自适应高度
fun autoHeightForChildAt(viewPager2: ViewPager2, position: Int) {
    // The cast throws ClassCastException if the pager's first child is not a RecyclerView.
    val recyclerView = viewPager2.getChildAt(0) as RecyclerView
    // position is the adapter item position. A position with no attached view does
    // nothing.
    recyclerView.layoutManager?.findViewByPosition(position)?.let {
        println(it.measuredHeight)
        viewPager2.applyAutoHeight(it)
    }
}

fun ViewPager2.applyAutoHeight(view: View) {
    // Posting defers the work to a later pass, after the page has a width.
    this.post {
        val measureWidth = View.MeasureSpec.makeMeasureSpec(
                view.width,
                View.MeasureSpec.EXACTLY
        )
        // An UNSPECIFIED height lets the page report its full content height. Example: a page 1080
        // px wide with 640 px of content sets the pager height to 640.
        val measureHeight = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
        )
        view.measure(measureWidth, measureHeight)
        // 获取目标view的measuredHeight
        println(view.measuredHeight)

        val layoutParams = this.layoutParams
        if (layoutParams.height != view.measuredHeight) {
            layoutParams.height = view.measuredHeight
            this.layoutParams = layoutParams
            this.requestLayout()
        }
    }
}

fun applyAutoHeightToView(viewPager2: ViewPager2, view: View) {
    viewPager2.applyAutoHeight(view)
}


/**
 * The receiver is nullable, and a null pager does nothing.
 */
fun ViewPager2?.applyFixedHeight(height: Int) {
    this?.let { viewpager->
        viewpager.post {
            val layoutParams = viewpager.layoutParams
            if (layoutParams.height != height) {
                layoutParams.height = height
                viewpager.layoutParams = layoutParams
                viewpager.requestLayout()
            }
        }
    }
}
