/*
 * Calls CodeStudyApi.checkChangeCourse on the IO dispatcher, then passes its result and the view
 * to updateChangeCourse on the main dispatcher.
 */
package com.sybenor.sybenor.code.viewmodel

import android.view.View
import com.sybenor.sybenor.code.model.CodeStudyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CodeStudyFragmentViewModel.changeCourse(view: View) {
    val bean = withContext(Dispatchers.IO) {
        // A missing detail or id arrives here as the string "null".
        CodeStudyApi.checkChangeCourse(
            courseDetailLiveData.value?.segmentId.toString(),
            courseDetailLiveData.value?.productId.toString()
        )
    }
    withContext(Dispatchers.Main) {
        updateChangeCourse(view, bean)
    }
}
