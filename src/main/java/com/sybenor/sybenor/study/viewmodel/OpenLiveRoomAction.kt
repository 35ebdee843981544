/*
 * Opens a live room for a lesson. Invoking it shows a loading dialog right away, then starts the
 * work as a coroutine in the lesson item's view model through launchInViewModel.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the response in the background and handles it on the main thread.
 */
internal class OpenLiveRoomAction(
    private val lessonActions: StudyCourseCalendarLessonItem.LessonActions,
    private val context: Context,
    private val screenLive: Boolean
) : () -> Unit {
    override fun invoke() {
        // The dialog is shown on the caller's thread before the coroutine is launched, so it is
        // visible while loading runs.
        LoadingDialogHelper.show(context)
        lessonActions.lessonItem.viewModel.launchInViewModel({
            val body = withContext(Dispatchers.IO) {
                loadRespBody()
            }
            withContext(Dispatchers.Main) {
                handleRespBody(body)
            }
        })
    }
}
