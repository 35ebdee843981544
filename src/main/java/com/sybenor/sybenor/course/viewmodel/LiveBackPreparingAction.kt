/*
 * Sets the view model's current task to LIVE_BACK_PREPARING by editing the LiveData value in
 * place, then rebinds it; a null value is passed on unchanged.
 */
package com.sybenor.sybenor.course.viewmodel

class LiveBackPreparingAction(private val viewModel: MainCourseViewModel) {
    suspend fun run() {
        viewModel.mMainCourseTabTaskItem.run {
            val data = mData.value?.apply {
                status = "LIVE_BACK_PREPARING"
                statusDesc = "回放生成中"
            }
            bindTask(data)
        }
    }
}
