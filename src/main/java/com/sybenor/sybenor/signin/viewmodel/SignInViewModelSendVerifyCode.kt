/*
 * Asks RequestManager for an SMS code of type "LOGIN_REGISTER" on the IO dispatcher, then on Main
 * either toasts the response's error message or posts a true event to sendVerifyCodeLiveData.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignInViewModel.runSendVerifyCode(mobile: String) {
    val respBody = withContext(Dispatchers.IO) {
        RequestManager.getInstance().sendSmsCode(
            mobile,
            "LOGIN_REGISTER"
        )
    }
    withContext(Dispatchers.Main) {
        val error = respBody?.error
        // A null respBody also gives a null error, so it takes the success branch.
        if (error != null) {
            showToast(error.mErrorMessage)
        } else {
            sendVerifyCodeLiveData.postValue(Event(true))
        }
    }
}
