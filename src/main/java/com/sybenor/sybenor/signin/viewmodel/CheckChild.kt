/*
 * Checks a student by id on IO, with loading shown before and hidden after on Main. Errors are
 * toasted; otherwise the result gets the caller's token and is posted as an event.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignInViewModel.checkChild(id: Long, correctToken: String?) {
    withContext(Dispatchers.Main) {
        showLoadingState()
    }
    val res = withContext(Dispatchers.IO) {
        RequestManager.getInstance().checkStudentSid(id)
    }
    withContext(Dispatchers.Main) {
        hideLoadingState()
        if (res?.error != null) {
            res.error?.apply {
                showToast(this.mErrorMessage)
            }
        } else {
            // A null response or a null result posts nothing.
            res?.result?.apply {
                token = correctToken
                checkStudentInfoLiveData.postValue(Event(this))
            }
        }
    }
}
