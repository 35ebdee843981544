/*
 * Ends the loading state for a new-mobile request and posts Event(true) only when the response has
 * no error.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody

internal fun SignInViewModel.handleNewMobileResult(respBody: RespBody<*, *>?) {
    hideLoadingState()
    // The error is cast to XueError; on failure only a toast is shown and nothing is posted.
    val error = respBody?.error as XueError?
    if (error == null)
        checkNewMobileLiveData.postValue(Event(true))
    else
        showToast(error.mErrorMessage)
}
