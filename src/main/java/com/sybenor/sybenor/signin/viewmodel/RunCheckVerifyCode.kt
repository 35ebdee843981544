/*
 * Verifies an SMS code in three ordered steps: show loading on Main, call checkVerifyCodeRequest
 * on IO, then pass the response to checkVerifyCodeResult on Main, which hides loading.
 */
package com.sybenor.sybenor.signin.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runCheckVerifyCode(model: SignInViewModel, mobile: String, smsCode: String) {
    withContext(Dispatchers.Main){
        model.showLoadingState()
    }
    val respBody = withContext(Dispatchers.IO){
        checkVerifyCodeRequest(mobile, smsCode)
    }
    withContext(Dispatchers.Main){
        checkVerifyCodeResult(model, respBody)
    }
}
