/*
 * Starts a live-watch request as a callable action. It raises the loading flag and cancels any
 * earlier watch job, then fetches enter parameters on the IO dispatcher and applies them on the
 * main thread.
 */
package com.sybenor.sybenor.code.viewmodel

import android.content.Context
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.ext.launchInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WatchLiveAction(
    private val model: CodeStudyFragmentViewModel,
    private val segmentLessonId: Long,
    private val context: Context
) : () -> Unit {

    override fun invoke() = startWatching()

    fun startWatching() {
        model.loadingState().value = true
        val job = model.watchJob()
        // If there is no earlier watch job, the null result skips the cancel.
        job?.cancel()
        model.addJob(launchInViewModel(model) {
            val response = withContext(Dispatchers.IO) {
                with(StudyRepository.instance) {
                    // The session key is refreshed before the enter-parameter fetch, one after the
                    // other in the same IO block.
                    refreshSessionKey()
                    fetchEnterParams(segmentLessonId)
                }
            }
            withContext(Dispatchers.Main) { applyEnterParams(response) }
        })
    }
}
