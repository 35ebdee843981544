/*
 * Starts watching a live class by showing a loading dialog, loading the class room's enter
 * parameters on IO in the item's view model scope, and passing them to showWatchLiveResult on the
 * main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.launchInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements a no-argument function type so it can be passed wherever a plain callback is
 * expected.
 */
internal class WatchLiveAction(
    private val task: StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask
) : () -> Unit {

    override fun invoke() = runWatchLive()

    fun runWatchLive() {
        LoadingDialogHelper.show(task.lessonItem.mBinding.root.context)
        task.lessonItem.viewModel.launchInViewModel() {
            val limitedEnter = withContext(Dispatchers.IO) {
                // Both calls run one after the other in the same IO block, so the session key
                // refresh finishes before the enter parameters are fetched.
                StudyRepository.refreshSessionKey()
                StudyRepository.fetchEnterParams(task.taskData.taskJumMap.clazzRoomId)
            }
            // The result is handed over on the main thread.
            withContext(Dispatchers.Main) {
                showWatchLiveResult(limitedEnter)
            }
        }
    }
}
