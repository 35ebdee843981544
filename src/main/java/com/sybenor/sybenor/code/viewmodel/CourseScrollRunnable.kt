package com.sybenor.sybenor.code.viewmodel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.common.titlebar.TitleBarUtils

internal class CourseScrollRunnable(private val viewModel: CodeStudyFragmentViewModel) : Runnable {
    override fun run() {
        viewModel.mIsShowLoading.value = false
        // A negative lessonIndex scrolls to the last course instead.
        if (viewModel.lessonIndex >= 0) {
            // Keep two items above the current one in view
            if (TitleBarUtils.isCompact()) {
                // Clamped at 0 so an id of 0 or 1 gives position 0, not negative.
                var to: Int = viewModel.lessonIndex - 2
                if (to < 0) {
                    to = 0
                }
                (viewModel.mAdapter.recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(to, 0)
            } else {
                var to2: Int = viewModel.lessonIndex - 2
                if (to2 < 0) {
                    to2 = 0
                }
                // Rows sit half of 100dp, that is 50dp, below the list top when not compact.
                val offset: Int = TitleBarUtils.dpToPx(100f)
                (viewModel.mAdapter.recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(to2, offset / 2)
            }
        } else {
            (viewModel.mAdapter.recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(viewModel.mCourseList.size - 1, 0)
        }
        // Made visible after the scroll pass; the guide event follows 500 ms later, only if course
        // detail has loaded.
        viewModel.mAdapter.recyclerView?.post {
            viewModel.mAdapter.recyclerView?.visibility = View.VISIBLE
            viewModel.mAdapter.recyclerView?.postDelayed({
                if (viewModel.mCourseDetail.value != null) {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5060))
                }
            }, 500L)
        }
    }
}
