/*
 * Opens live viewing for a task by showing a loading dialog, then fetching entry parameters for
 * the task's classroom in a view-model coroutine and handing them to showWatchLiveResult.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.launchInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 打开观看直播
 */
private fun StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask.launchWatchLive() {
    LoadingDialogHelper.show(mBinding.root.context)
    viewModel.launchInViewModel({
        val result = withContext(Dispatchers.IO) {
            // Refreshed first, so the session key update completes before the entry parameters are
            // fetched in the same IO block.
            StudyRepository.refreshSessionKey()
            StudyRepository.fetchEnterParams(
                taskData.taskJumMap.clazzRoomId
            )
        }
        // The result is handled on the main thread.
        withContext(Dispatchers.Main) {
            showWatchLiveResult(result)
        }
    })
}
