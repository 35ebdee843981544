package com.sybenor.sybenor.course.filluser

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.model.StorageProfile
import com.sybenor.sybenor.signin.utils.LoginSessionManager

object UserInfoHolder {
    val UserInfoUpdateData: MutableLiveData<StorageProfile> by lazy {
        MutableLiveData<StorageProfile>().also {
            val profile = LoginSessionManager.getProfile()
            if (profile != null) {
                it.value = profile
            }
        }
    }

    fun updateUserInfo(profile: StorageProfile?) {
        if (profile != null) {
            UserInfoUpdateData.value = profile
        }
    }

    val globalUserRefreshData: MutableLiveData<Event<StorageProfile>> by lazy {
        MutableLiveData<Event<StorageProfile>>()
    }

    fun postGlobalUserRefresh(profile: StorageProfile?) {
        if (profile != null) {
            globalUserRefreshData.postValue(Event(profile))
        }
    }

    val unReadMessageCountLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().also {
            it.value = 0
        }
    }

    fun reduceUnReadMessageCount(count: Int) {
        val old = unReadMessageCountLiveData.value ?: 0
        val result = old - count
        unReadMessageCountLiveData.value = if (result > 0) result else 0
    }

    fun setUnReadMessageCount(count: Int?) {
        if (count != null) {
            unReadMessageCountLiveData.value = count
        }
    }
}
