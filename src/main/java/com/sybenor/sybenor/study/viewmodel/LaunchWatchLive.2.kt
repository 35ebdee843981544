/*
 * Invoking this callback shows a loading dialog, then runs a coroutine in the lesson item's view
 * model that requests live-watch info on the IO dispatcher and passes the result to
 * updateWatchLive on the main dispatcher.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.launchInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchWatchLive(private val task: StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask) : () -> Unit {
    override fun invoke() {
        launchWatchLive()
    }

    private fun launchWatchLive() {
        LoadingDialogHelper.show(task.lessonItem.mBinding.root.context)

        task.lessonItem.viewModel.launchInViewModel {
            // The request runs on the IO dispatcher, so the main thread is not held while it
            // waits.
            val liveInfo = withContext(Dispatchers.IO) {
                requestWatchLive(task)
            }

            withContext(Dispatchers.Main) {
                updateWatchLive(task, liveInfo)
            }
        }
    }
}
