/*
 * Updates the user's name through two request paths, each run in a view-model coroutine. Loading
 * is shown on Main, the request runs on IO, then back on Main loading is hidden and either the
 * session cache and nameData get the new name or the server's error message is shown as a toast.
 * updateNameWithOutSearStar trusts the name it sent; updateName uses the name returned in the
 * profile.
 */
package com.sybenor.sybenor.mine.modifyname

import androidx.lifecycle.MutableLiveData
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateNameViewModel : BaseViewModel() {


    /**
     * Observers receive only names the server accepted; it is created on first access.
     */
    val nameData by lazy { MutableLiveData<String>() }

    fun updateNameWithOutSearStar(name: String) {
        launchInViewModel {

            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }

            val userResponse =  withContext(Dispatchers.IO) {
                 RequestManager.getInstance().updateName(name)
            }

            withContext(Dispatchers.Main) {

                postLoadStatus(false)
                userResponse?.result?.apply {
                    //不是*号更新的需要更新缓存
                    LoginSessionManager.updateName(name)
                    // Only this path sends this event; updateName updates the cache and LiveData
                    // without it.
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4025))
                    nameData.postValue(name)
                }
                // Result and error are checked separately, so a null response only clears the
                // loading state.
                userResponse?.error?.apply {
                    mErrorMessage?.let {
                        showToast(it)
                    }
                }
            }
        }
    }


    fun updateName(name: String){
        launchInViewModel {
            //UI线程
            withContext(Dispatchers.Main){
                postLoadStatus(true)
            }
            //请求网络在IO 线程
            val profileResponse = withContext(Dispatchers.IO) {
                RequestManager.getInstance().run {
                    // The profile update sends a map holding just the "name" key.
                    updateProfile(HashMap<String, java.io.Serializable>().also { it["name"] = name })
                }
            }

            withContext(Dispatchers.Main) {
                postLoadStatus(false)
                profileResponse?.apply {
                    //UI线程
                        result?.apply {
                            // The name comes from the returned profile rather than the input, so
                            // the cache and LiveData show what the server stored.
                            LoginSessionManager.updateName(profile.name)
                            nameData.postValue(profile.name)
                        }
                }
                profileResponse?.error?.apply {
                    mErrorMessage?.let {
                        showToast(it)
                    }
                }
            }
        }
    }
}
