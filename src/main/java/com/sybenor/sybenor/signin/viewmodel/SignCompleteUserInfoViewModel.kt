/*
 * Fetches a user-info limit for a chosen type and hands it to observers.
 * requestUpdateUserInfoLimit records the type, turns loading on, runs the request on the IO
 * dispatcher and passes the response back on the main dispatcher to handleUserInfoLimit.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.mine.personprofile.body.UserInfoLimitResponseData
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignCompleteUserInfoViewModel : BaseViewModel() {

    /**
     * Overwritten before each request starts, so it holds the type of the latest call, not
     * necessarily of the response being handled.
     */
    var updateType: Int = 1

    val updateLimitData: MutableLiveData<Event<UserInfoLimitResponseData>>
            by lazy { MutableLiveData<Event<UserInfoLimitResponseData>>() }

    fun requestUpdateUserInfoLimit(type: Int) {
        updateType = type
        launchInViewModel(block = {
            withContext(Dispatchers.Main) { postLoadStatus(true) }
            val data = withContext(Dispatchers.IO) {
                RequestManager.getInstance().getUserInfoLimit(type)
            }
            withContext(Dispatchers.Main) { handleUserInfoLimit(data) }
        })
    }

    // Ends the loading state, then posts the limit or shows the server's message.
    private fun handleUserInfoLimit(data: RespBody<XueError, UserInfoLimitResponseData>?) {
        postLoadStatus(false)
        val result = data?.result
        // A null response and a response without a result both take the toast branch; for a null
        // response the message passed is null.
        if (result != null) {
            updateLimitData.postValue(Event(result))
        } else {
            showToast(data?.error?.mErrorMessage)
        }
    }

}
