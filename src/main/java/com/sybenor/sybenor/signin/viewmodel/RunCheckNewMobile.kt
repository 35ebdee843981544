/*
 * Runs the new-mobile check as a coroutine. Loading is shown on the main thread, the network
 * request runs on the IO dispatcher, and the response, even if null, returns to the main thread
 * for handleNewMobileResult.
 */
package com.sybenor.sybenor.signin.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runCheckNewMobile(model: SignInViewModel, mobile: String,pwdTxt: String, mCorrectToken: String) {
    withContext(Dispatchers.Main){
        model.checkNewMobileShowLoading()
    }
    val respBody = withContext(Dispatchers.IO){
        checkNewMobileRequest(mobile,pwdTxt,mCorrectToken)
    }
    withContext(Dispatchers.Main){
        model.handleNewMobileResult(respBody)
    }
}
