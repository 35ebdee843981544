/*
 * Places and shows the lesson popup for the item at position, scrolling the lesson list when the
 * popup would run past its visible area, then calls applyDetail with the lesson. Landscape
 * measures along x with 145dp items. Portrait measures along y with 100dp items plus a 200dp
 * allowance.
 */
package com.sybenor.sybenor.code.viewmodel

import android.view.View
import android.view.ViewGroup
import com.sybenor.sybenor.code.CodeStudyCourseFragment
import com.sybenor.sybenor.code.model.CodeLessonDetail
import com.sybenor.sybenor.common.titlebar.TitleBarUtils

internal class PopupPositionRunnable(
    private val fragment: CodeStudyCourseFragment,
    private val viewModel: CodeStudyFragmentViewModel,
    private val view: View,
    private val position: Int,
    private val bean: CodeLessonDetail
) : Runnable {
    override fun run() {
        viewModel.lessonPopup?.calculatePosition(fragment, view)
        // A null popup ends the run here, before the bottom decoration and applyDetail.
        if ((viewModel.lessonPopup == null)) {
            return
        }
        viewModel.addBottomDecoration()
        if (TitleBarUtils.isLandscape()) {
            val popupShowWidth = viewModel.lessonPopup?.showWidth ?: 0
            val leftOff = viewModel.getScrollOffset()
            val lessonListWidth = viewModel.mAdapter.recyclerView?.parent
                ?.let { it as? ViewGroup }?.let { it.width } ?: 0
            val w = TitleBarUtils.dpToPx(145.0f)
            // Right edge of the popup in list content: for example, w of 400 px, position 2 and
            // showWidth 300 give 1500.
            val totalWidth = (position + 1) * w + popupShowWidth

            // If that edge passes the visible right edge, the popup and the list both move by the
            // excess: leftOff 200 plus width 1000 gives 1200, so they move 300 px.
            if (totalWidth > leftOff + lessonListWidth) {
                val offsetX = totalWidth - (leftOff + lessonListWidth)
                viewModel.lessonPopup?.show(fragment, 0, 0, offsetX, 0)
                viewModel.mAdapter.recyclerView?.smoothScrollBy(offsetX, 0)
            } else {
                viewModel.lessonPopup?.show(fragment, 0, 0, 0, 0)
            }
        } else {
            //-----纵向
            val popupShowHeight = viewModel.lessonPopup?.showHeight ?: 0
            val topOffset = viewModel.getScrollOffset()
            val lessonListHeight = viewModel.mAdapter.recyclerView?.parent
                ?.let { it as? ViewGroup }?.let { it.height } ?: 0
            val h = TitleBarUtils.dpToPx(100.0f)
            // Bottom of the popup in list content, counting items up to and including position,
            // the 200dp allowance and the popup height.
            val totalHeight =
                (position + 1) * h + TitleBarUtils.dpToPx(200.0f) + popupShowHeight

            if (totalHeight > topOffset + lessonListHeight) {
                val recycleViewOffsetY = viewModel.getItemTop(0)
                val originOffsetY = totalHeight - (topOffset + lessonListHeight)
                // A positive getItemTop(0) takes the 200dp allowance off the shift.
                val offsetY = if (recycleViewOffsetY > 0) {
                    originOffsetY - TitleBarUtils.dpToPx(200.0f)
                } else {
                    originOffsetY
                }

                viewModel.lessonPopup?.show(fragment, 0, offsetY, 0, offsetY)
                viewModel.mAdapter.recyclerView?.smoothScrollBy(0, offsetY)
            } else {
                val offsetY = viewModel.getItemTop(position)
                // measure item offset
                if (viewModel.getItemTop(0) >= 0) {
                    // applyDetail must be called here, because this return skips the call
                    // at the end.
                    viewModel.lessonPopup?.show(fragment, 0, 0, 0, 0)
                    viewModel.applyDetail(bean)
                    return
                }
                // Items other than the first must sit at least 200dp down. For example, an item
                // top of 50 with yOffset 300 calls smoothScrollBy(0, -250) and shifts the popup by
                // -250.
                val yOffset = if (position == 0) 0 else TitleBarUtils.dpToPx(200.0f)
                if (offsetY < yOffset) {
                    val scrollY = yOffset - offsetY
                    viewModel.mAdapter.recyclerView?.smoothScrollBy(0, -scrollY)
                    viewModel.lessonPopup?.show(fragment, 0, -scrollY, 0, 0)
                } else {
                    viewModel.lessonPopup?.show(fragment, 0, 0, 0, 0)
                }
            }
        }
        // Every path that shows the popup ends with applyDetail, either here or just before the
        // early return above.
        viewModel.applyDetail(bean)
    }
}
