/*
 * Asks for a password-reset SMS code: loading is shown on Main, the request runs on IO, and the
 * result is handled on Main after loading is hidden.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignInViewModel.changePwdSendVerifyCode(mobile: String) {
    withContext(Dispatchers.Main) {
        showLoadingState()
    }
    val res = withContext(Dispatchers.IO) {
        RequestManager.getInstance()
            .sendSmsCode(mobile, "FORGET_PWD")
    }
    withContext(Dispatchers.Main) {
        hideLoadingState()
        if (res?.error != null) {
            res.error?.apply {
                showToast(this.mErrorMessage)
            }
        } else {
            // A null response also reaches this branch, so success is posted whenever no error is
            // present.
            changePwdSendVerifyCodeLiveData.postValue(Event(true))
        }
    }
}
