/*
 * Signs a user in with a mobile number and password. It shows the loading state on the main
 * thread, runs the login request on the IO dispatcher and keeps the response in `resp` so the
 * main-thread block can read it afterwards. On IO it also stores the token and refreshes the
 * profile when it can. It then hides the loading state and posts either the error message or the
 * next screen's event.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.main.TabLottieManager
import com.sybenor.sybenor.model.UserInfo
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.signin.model.MobilePwdSignVmData
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.splashad.AdvertSelector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignInViewModel.signInByMobilePwdBlock(mobile: String, password: String) {
    withContext(Dispatchers.Main) {
        this@signInByMobilePwdBlock.showLoadingState()
    }
    var resp: RespBody<*, *>? = null
    withContext(Dispatchers.IO) {
        // login type 0: mobile + password
        resp = RequestManager.getInstance().login(mobile, password, null, 0)

        var sId = 0L
        // `sId` stays 0 when the result is not a `LoginInfo` or has no current user, which skips
        // the profile fetch below.
        sId = (resp?.result as? LoginInfo)?.currentUser?.studentId ?: 0L
        val token = (resp?.result as? LoginInfo)?.token
        if (!token.isNullOrEmpty()) {
            LoginSessionManager.saveToken(token)
        }
        // The profile is fetched only for a positive student id with a cached token. A missing
        // profile just skips the update and does not fail the sign-in.
        if (sId > 0 && LoginSessionManager.getCachedToken() != null) {
            val resp1 = RequestManager.getInstance().getPersonalInfo(sId)
            val profile = (resp1?.result as? UserInfo)?.profile
            if (profile != null) {
                LoginSessionManager.updateFromProfile(profile)
            }
        }
    }
    withContext(Dispatchers.Main) {
        this@signInByMobilePwdBlock.hideLoadingState()
        (resp?.error as? XueError)?.let {
            mobilePwdSignInResult.postValue(Event(MobilePwdSignVmData(it.mErrorMessage)))
        } ?: (resp?.result as? LoginInfo)?.let {
            val saveLoginInfo = LoginSessionManager.saveLoginInfo(
                it,
                it.token, true
            )
            // When saving fails, no event is posted at all.
            if (saveLoginInfo) {
                TabLottieManager.refreshTabs()
                // A newly registered user lacking either grade or location is sent to fill in user
                // details. Everyone else gets the success event carrying the password.
                if ((resp?.result as? LoginInfo)?.isRegister == true) {
                    if (LoginSessionManager.hasGrade() && LoginSessionManager.hasLocation()) {
                        mobilePwdSignInResult.postValue(Event(MobilePwdSignVmData(null, password)))
                    } else {
                        mobilePwdSignInFillUser.postValue(Event(true))
                    }
                } else {
                    mobilePwdSignInResult.postValue(Event(MobilePwdSignVmData(null, password)))
                }
                // Advert selection is reset only after a successful save.
                AdvertSelector.reset()
            }
        }
    }
}
