package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.request.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loading is shown before the SMS request and hidden once it returns, and only then is the
 * code-sent event posted.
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
        digitalVerifyCodeLiveData.postValue(Event(true))
    }
}
