/*
 * Shows the loading dialog and then, in the item's view model coroutine, refreshes the session key
 * and fetches the lesson's enter parameters on the IO dispatcher. The result goes to the handler
 * on the main dispatcher.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RunWithLoadingAction(val handler: LessonActionHandler, val context: Context, val screenLive: Boolean) : Function0<Unit> {
    override fun invoke() {
        runWithLoading()
    }

    fun runWithLoading() {
        // The dialog is shown synchronously before the coroutine starts, and this class never
        // dismisses it.
        LoadingDialogHelper.show(context)

         handler.item.viewModel.launchInViewModel({

            val body = withContext(Dispatchers.IO) {
                // The refresh finishes before fetchEnterParams runs, because both calls run in
                // order in one IO block.
                StudyRepository.refreshSessionKey()
                return@withContext StudyRepository.fetchEnterParams(handler.item.lesson.segmentLessonId, screenLive)
            }

            // Handle the result back on the main thread
            withContext(Dispatchers.Main) {
                handler.handleEnterResult(body)
            }
        })
    }
}
