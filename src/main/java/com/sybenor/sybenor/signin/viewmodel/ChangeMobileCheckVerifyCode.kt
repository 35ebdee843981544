/*
 * Checks an SMS code for a mobile-number change. Loading is shown on the main thread and the
 * request runs on the IO dispatcher. Loading is then hidden, and either the error is toasted or
 * the result is posted once.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignInViewModel.changeMobileCheckVerifyCode(mobile: String, smsCode: String) {
    withContext(Dispatchers.Main) {
        showLoadingState()
    }

    val respBody = withContext(Dispatchers.IO) {
        RequestManager.getInstance().checkSms(mobile, smsCode, "CHANGE_MOBILE")
    }

    withContext(Dispatchers.Main) {
        hideLoadingState()
        val error = respBody?.error
        if (error != null) {
            showToast(error.mErrorMessage)
            return@withContext
        }

        // A null response or a null result posts nothing.
        respBody?.result?.let {
            changeMobileVerifyCodeLiveData.postValue(Event(it))
        }
    }
}
