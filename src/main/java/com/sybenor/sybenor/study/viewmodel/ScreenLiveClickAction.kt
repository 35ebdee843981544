/*
 * Starts a lesson's screen-live entry: it shows the loading dialog, then in a coroutine on the
 * item's view model refreshes the session key and fetches enter parameters on IO, and passes the
 * result to handleRespBody on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.launchInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Being a () -> Unit, an instance can be passed directly as a no-argument callback.
 */
class ScreenLiveClickAction(
    private val handler: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler,
    private val context: Context,
    private val screenLive: Boolean
) : () -> Unit {
    override fun invoke() {
        requestScreenLive()
    }

    fun requestScreenLive() {
        LoadingDialogHelper.show(context)
        handler.item.viewModel.launchInViewModel {
            val entryParams = withContext(Dispatchers.IO) {
                // The refresh runs before the fetch, in the same IO block.
                StudyRepository.refreshSessionKey()
                StudyRepository.fetchEnterParams(
                    handler.item.lessonData.segmentLessonId,
                    screenLive
                )
            }
            withContext(Dispatchers.Main) {
                handleRespBody(entryParams)
            }
        }
    }
}
