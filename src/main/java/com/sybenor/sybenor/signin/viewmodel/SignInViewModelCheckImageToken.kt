/*
 * Checks an image captcha answer. The loading state is shown on Main, the request runs on IO, and
 * then, back on Main, loading is hidden and imageTokenCheckLiveData receives Event(true) or
 * Event(false).
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignInViewModel.checkImageToken(imgToken: String, imageTokenText: String) {
    withContext(Dispatchers.Main) {
        showLoadingState()
    }
    val respBody = withContext(Dispatchers.IO) {
        RequestManager.getInstance().checkImgCaptcha(imgToken, imageTokenText)
    }
    withContext(Dispatchers.Main) {
        hideLoadingState()
        // A null response body also leaves error null, so it is treated as success.
        val error = respBody?.error
        if (error == null)
            imageTokenCheckLiveData.postValue(Event(true))
        else {
            // On failure, the server's message is toasted before false is posted.
            showToast(error.mErrorMessage)
            imageTokenCheckLiveData.postValue(Event(false))
        }
    }
}
