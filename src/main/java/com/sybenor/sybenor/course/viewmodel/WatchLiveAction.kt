/*
 * Sets the view model's current task to WATCH_LIVE by editing the LiveData value in place, then
 * rebinds it; a null value is passed on unchanged.
 */
package com.sybenor.sybenor.course.viewmodel

class WatchLiveAction(private val viewModel: MainCourseViewModel) {
    suspend fun run() {
        viewModel.mMainCourseTabTaskItem.run {
            val data = mData.value?.apply {
                status = "WATCH_LIVE"
                statusDesc = "去上课"
            }
            bindTask(data)
        }
    }
}
