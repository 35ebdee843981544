/*
 * Shows a loading dialog on context, then uses launchInViewModel to fetch the lesson body for
 * actions on Dispatchers.h() and pass it to handleLessonBody on Dispatchers.d().
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.launchInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LessonTaskActionsLaunchLambda(
    private val viewModel: StudyCourseDetailFragmentViewModel,
    private val actions: StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions,
    private val context: Context,
    private val screenLive: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        optimizeLessonTaskLaunch()
    }

    fun optimizeLessonTaskLaunch() {
        LoadingDialogHelper.show(context)
        viewModel.launchInViewModel({
            val body = withContext(Dispatchers.h()) {
                fetchLessonBody(actions)
            }
            // Runs only after the fetch returns, since withContext suspends until its block
            // finishes.
            withContext(Dispatchers.d()) {
                handleLessonBody(body, actions)
            }
        })
    }
}
