/*
 * Requests an SMS code for a mobile-number change, showing loading on the main thread around the
 * IO-dispatcher call.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignInViewModel.changeMobileSendVerifyCode(mobile: String) {
    withContext(Dispatchers.Main) {
        showLoadingState()
    }

    val respBody = withContext(Dispatchers.IO) {
        RequestManager.getInstance().sendSmsCode(mobile, "CHANGE_MOBILE")
    }

    withContext(Dispatchers.Main) {
        hideLoadingState()
        val error = respBody?.error
        if (error != null) {
            showToast(error.mErrorMessage)
            return@withContext
        }

        // Also reached when the response is null, because only a non-null error returns early.
        changeMobileSendVerifyCodeLiveData.postValue(Event(true))
    }
}
