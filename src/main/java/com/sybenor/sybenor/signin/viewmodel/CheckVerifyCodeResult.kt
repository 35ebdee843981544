/*
 * Applies the SMS verification response to the view model. Loading is cleared first, a server
 * error is shown as a toast and ends processing, and otherwise a CheckSmsInfo result is posted as
 * a one-shot Event.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.model.CheckSmsInfo

internal fun checkVerifyCodeResult(model: SignInViewModel, respBody: RespBody<*, *>?){
    model.hideLoadingState()
    // A null body leaves both error and result null, so only the loading state is cleared.
    val error = respBody?.error as XueError?
    if (error != null) {
        showToast(error.mErrorMessage)
        return
    }
    val result = respBody?.result as CheckSmsInfo?
    if (result != null) {
        // postValue lets this run from any thread; wrapping the result in Event lets observers
        // consume it once.
        model.checkVerifyCodeLiveData.postValue(Event(result))
    }
}
