/*
 * Calls CodeStudyApi.fetchViewUrl with the current segment and product ids on the IO dispatcher,
 * then passes the result to updateViewUrlInfo on the main dispatcher.
 */
package com.sybenor.sybenor.code.viewmodel

import com.sybenor.sybenor.code.model.CodeStudyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CodeStudyFragmentViewModel.getViewUrlInfo() {
    val bean = withContext(Dispatchers.IO) {
        CodeStudyApi.fetchViewUrl(
            courseDetailLiveData.value?.segmentId.toString(),
            courseDetailLiveData.value?.productId.toString()
        )
    }
    withContext(Dispatchers.Main) {
        updateViewUrlInfo(bean)
    }
}
