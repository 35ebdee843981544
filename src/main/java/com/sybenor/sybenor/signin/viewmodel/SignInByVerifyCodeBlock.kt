/*
 * Signs a user in with a mobile number and a verify code, using login type 1. It follows the same
 * IO sequence of storing the token and then fetching the profile for a positive student id. The
 * error path differs: it toasts the message and posts a `LoginInfo` flagged `failed` to the same
 * LiveData that receives successes, so observers must check that flag. There is no registration or
 * grade/location branching here.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.main.TabLottieManager
import com.sybenor.sybenor.model.UserInfo
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignInViewModel.signInByVerifyCodeBlock(mobile: String, verifyCode: String) {
    withContext(Dispatchers.Main) {
        showLoadingState()
    }
    var resp: RespBody<*, *>? = null
    withContext(Dispatchers.IO) {
        // login type 1: mobile + verify code
        resp = RequestManager.getInstance().login(mobile, null, verifyCode, 1)
        var sId = 0L
        // Stays 0 when the result is not a `LoginInfo` or has no current user, so no profile is
        // requested.
        sId = (resp?.result as? LoginInfo)?.currentUser?.studentId ?: 0L
        val token = (resp?.result as? LoginInfo)?.token
        if (!token.isNullOrEmpty()) {
            LoginSessionManager.saveToken(token)
        }
        if (sId > 0 && LoginSessionManager.getCachedToken() != null) {
            val resp1 = RequestManager.getInstance().getPersonalInfo(sId)
            val profile = (resp1?.result as? UserInfo)?.profile
            if (profile != null) {
                LoginSessionManager.updateFromProfile(profile)
            }
        }
    }
    withContext(Dispatchers.Main) {
        hideLoadingState()
        (resp?.error as? XueError)?.let {
            showToast(it.mErrorMessage)
            // This placeholder `LoginInfo` carries only `failed = true`. None of the server result
            // is in it.
            digitalVerifyCodeSignLiveData.postValue(Event(LoginInfo().apply {
                this.failed = true
            }))
        } ?: (resp?.result as? LoginInfo)?.let {
            val saveLoginInfo = LoginSessionManager.saveLoginInfo(
                it,
                it.token, true
            )
            // When saving fails nothing is posted, so observers get no event for that case.
            if (saveLoginInfo) {
                TabLottieManager.refreshTabs()
                digitalVerifyCodeSignLiveData.postValue(Event(it))
            }
        }
    }
}
