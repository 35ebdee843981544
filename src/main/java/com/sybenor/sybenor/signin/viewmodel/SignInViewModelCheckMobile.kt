/*
 * Checks a mobile number by showing loading on Main, running the request on IO and then hiding
 * loading on Main.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.request.RequestManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignInViewModel.checkMobile(mobile: String) {
    withContext(Dispatchers.Main) {
        showLoadingState()
    }
    val respBody = withContext(Dispatchers.IO) {
        RequestManager.getInstance().checkMobile(mobile)
    }
    withContext(Dispatchers.Main) {
        hideLoadingState()
        // The raw response, which may be null, is posted unchanged, so observers decide between
        // success and error.
        checkMobileIsValidLiveData.postValue(Event(respBody))
    }
}
