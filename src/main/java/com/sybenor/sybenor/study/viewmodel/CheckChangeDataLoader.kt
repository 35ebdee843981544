/*
 * Requests check-change info for the view model's product and segment on IO, then on Main passes
 * the response to handleCheckChangeResult, which stores its result and sets whether the action
 * view shows.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData

import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseDetailFragmentViewModel.loadCheckChangeData() {
    val respBody = withContext(Dispatchers.IO) {
        // Without infoData no request is sent and respBody is null, so the handler clears
        // checkChangeData and hides the action view.
        infoData?.let {
            StudyCourseRequests.requestCheckChangeInfo(it.productId, it.segmentId)
        }
    }
    withContext(Dispatchers.Main) {
        // The view model is passed explicitly because the handler is a top-level function.
        handleCheckChangeResult(respBody, this@loadCheckChangeData)
    }
}

/** Keeps the change data the server sent; the change action shows only when there is some. */
internal fun handleCheckChangeResult(
    respBody: RespBody<XueError, StudyCourseDetailCheckChangeData>?,
    viewModel: StudyCourseDetailFragmentViewModel
) {
    viewModel.checkChangeData = respBody?.result
    viewModel.mIsShowActionView.value = respBody?.result != null
}
