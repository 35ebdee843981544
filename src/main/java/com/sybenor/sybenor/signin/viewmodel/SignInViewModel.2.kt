package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager2
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInViewModel {
    val updateMobileLiveData : MutableLiveData<Event<LoginInfo>> by lazy { MutableLiveData<Event<LoginInfo>>() }
    val updatePwdLiveData : MutableLiveData<Event<LoginInfo>> by lazy { MutableLiveData<Event<LoginInfo>>() }

    /**
     * 修改绑定手机
     */
    suspend fun updateMobile(smsCode : String, correctToken : String, mobile : String) {
        withContext(Dispatchers.Main) {
            showLoadingForUpdateMobile()
        }
        val respBody = withContext(Dispatchers.IO) {
            // Throws if no session profile is loaded; the current mobile is sent alongside the new
            // one.
            RequestManager2.getInstance().updateMobile(smsCode, "CHANGE_MOBILE", LoginSessionManager.instance.profile!!.mobile, correctToken, mobile)
        }
        withContext(Dispatchers.Main) {
            // Hidden first so loading clears on every path, error or not.
            hideLoadingState()
            // An error wins over any result: return@withContext leaves only this block, so nothing
            // is posted.
            respBody?.error?.run {
                showToast(mErrorMessage)
                return@withContext
            }
            // With no error and no result, the call ends silently once loading is hidden.
            respBody?.result?.let {
                updateMobileLiveData.postValue(Event(it))
            }
        }
    }

    /**
     * 修改密码
     */
    suspend fun updatePwd(mobile: String, pwdTxt: String, correctToken: String, source: String) {
        withContext(Dispatchers.Main) {
            showLoadingState()
        }
        val respBody = withContext(Dispatchers.IO) {
            RequestManager2.getInstance().updatePassword(mobile, pwdTxt, correctToken, source)
        }
        withContext(Dispatchers.Main) {
            hideLoadingState()
            respBody?.error?.run {
                showToast(mErrorMessage)
                return@withContext
            }
            respBody?.result?.let {
                updatePwdLiveData.postValue(Event(it))
            }
        }
    }

}
