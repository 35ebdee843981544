package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loading is shown before the SMS request and hidden once it returns, and only then is the
 * code-sent event posted, unless the response carries an error.
 */
internal suspend fun SignInViewModel.runGetDigitalVerifyCode(mobile: String) {
    withContext(Dispatchers.Main) {
        progressLoadingLiveData.postValue(Event(true))
    }
    val body = withContext(Dispatchers.IO) {
        RequestManager.getInstance().sendSmsCode(
            mobile,
            "LOGIN_REGISTER"
        )
    }
    withContext(Dispatchers.Main) {
        progressLoadingLiveData.postValue(Event(false))
    }
    withContext(Dispatchers.Main) {
        // An error shows its message instead, so no code-sent event is posted.
        body?.error?.let { showToast(it.mErrorMessage) } ?: digitalVerifyCodeLiveData.postValue(Event(true))
    }
}
