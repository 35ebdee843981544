/*
 * Scrolls a RecyclerView so that one item's top lines up with the list's top. An off-screen item
 * is jumped to first and then nudged by its top offset 200 ms later, and a visible item is nudged
 * at once.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollToPositionTask(
    val position: Int?,
    val recyclerView: RecyclerView
) : Runnable {

    override fun run() {
        // Null, zero or negative positions are ignored.
        if (position == null || position <= 0) {
            return
        }

        val layoutManager = recyclerView.layoutManager

        // Other layout managers get no scrolling.
        if (layoutManager is LinearLayoutManager) {
            val firstPos = layoutManager.findFirstVisibleItemPosition()
            val lastPos = layoutManager.findLastVisibleItemPosition()
            if (firstPos > position || lastPos < position) {
                recyclerView.scrollToPosition(position)
                // Align the item to the top once it has been laid out
                recyclerView.postDelayed({
                    val view = layoutManager.findViewByPosition(position)
                    // If the view is still not laid out, this scrolls by 0.
                    recyclerView.scrollBy(0, view?.top ?: 0)
                }, 200L)
            } else {
                val view = layoutManager.findViewByPosition(position)
                recyclerView.scrollBy(0, view?.top ?: 0)
            }
        }
    }
}
