/*
 * Calls CodeStudyApi.fetchMasterInfo with the current segment id on the IO dispatcher, then passes
 * the result to updateTeacherInfo on the main dispatcher.
 */
package com.sybenor.sybenor.code.viewmodel

import com.sybenor.sybenor.code.model.CodeStudyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CodeStudyFragmentViewModel.getTeacherInfo() {
    val bean = withContext(Dispatchers.IO) {
        CodeStudyApi.fetchMasterInfo(courseDetailLiveData.value?.segmentId.toString())
    }
    withContext(Dispatchers.Main) {
        updateTeacherInfo(bean)
    }
}
