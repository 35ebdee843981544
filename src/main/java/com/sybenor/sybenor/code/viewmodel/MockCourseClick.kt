package com.sybenor.sybenor.code.viewmodel

import android.view.View

import com.sybenor.sybenor.R
import com.sybenor.sybenor.utils.ActivityUtils3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend pipeline for [CodeStudyFragmentViewModel.mockCourseClick]: runs on Main and
 * loads the lesson detail for the item at [CodeStudyFragmentViewModel.lessonIndex].
 */
internal suspend fun CodeStudyFragmentViewModel.runMockCourseClick() {
    withContext(Dispatchers.Main) {
        val mAdapter = this@runMockCourseClick.mAdapter
        val mLayoutManager = mAdapter?.recyclerView?.getLayoutManager()
        // findViewByPosition returns null for an item that is not laid out, so an off-screen
        // lessonIndex loads nothing.
        val itemView = mLayoutManager?.findViewByPosition(lessonIndex)
        val view = itemView?.findViewById<View>(R.id.rl_cur)
        if (view != null) {
            val lesson = mCourseList[lessonIndex]
            val activity = ActivityUtils3.ActivityFinder.find(view)
            if (activity != null) {
                // A null segmentId arrives as the string "null", because toString on a nullable
                // value gives that.
                loadLessonDetail(
                    activity,
                    mCourseDetail.value?.segmentId.toString(),
                    lesson.segmentLessonId.toString(),
                    view,
                )
            }
        }
    }
}
