package com.sybenor.sybenor.code.viewmodel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.common.titlebar.TitleBarUtils

internal class CourseScrollRunnable(private val viewModel: CodeStudyFragmentViewModel) : Runnable {
    override fun run() {
        viewModel.todoTasksDataLiveData.value = false
        viewModel.loadingLiveData.value = false
        // A negative mainContentId scrolls to the last course instead.
        if (viewModel.mainContentId >= 0) {
            // Keep two items above the current one in view
            if (TitleBarUtils.isCompact()) {
                // Clamped at 0 so an id of 0 or 1 gives position 0, not negative.
                var to: Int = viewModel.mainContentId - 2
                if (to < 0) {
                    to = 0
                }
                (viewModel.recyclerViewHolder.recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(to, 0)
            } else {
                var to2: Int = viewModel.mainContentId - 2
                if (to2 < 0) {
                    to2 = 0
                }
                // Rows sit half of 100dp, that is 50dp, below the list top when not compact.
                val offset: Int = TitleBarUtils.dpToPx(100f)
                (viewModel.recyclerViewHolder.recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(to2, offset / 2)
            }
        } else {
            (viewModel.recyclerViewHolder.recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(viewModel.courseList.size - 1, 0)
        }
        // Made visible after the scroll pass; content and tip follow 500 ms later, only if course
        // detail has loaded.
        viewModel.recyclerViewHolder.recyclerView?.post {
            viewModel.recyclerViewHolder.recyclerView?.visibility = View.VISIBLE
            viewModel.recyclerViewHolder.recyclerView?.postDelayed({
                if (viewModel.courseDetailLiveData.value != null) {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5060))
                    viewModel.showCourseContent()
                    viewModel.showCourseTip()
                }
            }, 500L)
        }
    }
}
