package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseDetailFragmentViewModel.loadCheckChangeData() {
    val respBody = withContext(Dispatchers.IO) {
        // Without course detail no request is made, and null is then passed to the handler.
        getCourseDetailInfo()?.let {
            StudyCourseRequests.requestCheckChangeInfo(it.productId, it.segmentId)
        }
    }
    withContext(Dispatchers.Main) {
        handleCheckChangeResult(respBody, this@loadCheckChangeData)
    }
}
