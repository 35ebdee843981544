/*
 * A callable action that starts a live class. It shows a loading dialog over the lesson's view,
 * then, in the view model's scope, prepares the repository and fetches live-room info for the
 * task's classroom on the IO dispatcher. The result goes to the task on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.launchInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class WatchLiveAction(
    private val task: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask
) : () -> Unit {
    override fun invoke() {
        showLoadingAndRequest()
    }

    fun showLoadingAndRequest() {
        val root = task.lessonItem.mBinding.root
        LoadingDialogHelper.show(root.context)
        task.lessonItem.viewModel.launchInViewModel({
            // Fetch the live room info in the background, then hand it to the main thread
            val body = withContext(Dispatchers.IO) {
                StudyRepository.prepare()
                // A missing jump map or room id falls back to 0L, so the fetch still runs.
                val classId = task.getTaskData().taskJumMap?.clazzRoomId ?: 0L
                StudyRepository.fetchLiveInfo(classId)
            }
            // The response handler runs on the main thread because it may touch views.
            withContext(Dispatchers.Main) { task.onLiveResponse(body) }
        })
    }
}
