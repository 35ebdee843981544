package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager2
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.signin.model.RegEntryInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInViewModel : BaseViewModel() {

    /*---------------------------------------------------------------------------*/
    val signUpInfoLiveData by lazy { MutableLiveData<Event<LoginInfo>>() }

    suspend fun signUp(mobile: String, id: Long, token: String) {
        withContext(Dispatchers.Main) {
            showLoadingState()
        }
        val signupResp = withContext(Dispatchers.IO) {
            RequestManager2.getInstance().register(mobile, id)
        }

        withContext(Dispatchers.Main) {
            // Loading is hidden before branching, so it clears on both error and success.
            hideLoadingState()
            signupResp?.error?.let {
                showToast(it.mErrorMessage)
            } ?: run {
                // The cast throws ClassCastException if result holds another type. A null response
                // or null result gives null, so nothing is posted and no toast appears.
                val loginInfo = signupResp?.result as LoginInfo?
                loginInfo?.apply {
                    // The token is set before posting, so observers receive the info with it
                    // already filled in.
                    this.localToken = token
                    signUpInfoLiveData.postValue(Event(this))
                }
            }
        }
    }

    /*---------------------------------------------------------------------------*/
    val signUpCheckVerifyCodeLiveData by lazy { MutableLiveData<Event<RegEntryInfo>>() }

    suspend fun signUpCheckVerifyCode(mMobilePhone: String, smsCode: String) {
        withContext(Dispatchers.Main) {
            showLoadingState()
        }
        val signupResp = withContext(Dispatchers.IO) {
            RequestManager2.getInstance().signupEntry(mMobilePhone, smsCode)
        }

        withContext(Dispatchers.Main) {
            hideLoadingState()
            signupResp?.error?.let {
                showToast(it.mErrorMessage)
            } ?: run {
                // Same cast rule as in signUp applies here.
                val regEntry = signupResp?.result as RegEntryInfo?
                regEntry?.let { signUpCheckVerifyCodeLiveData.postValue(Event(it)) }
            }
        }
    }

}
