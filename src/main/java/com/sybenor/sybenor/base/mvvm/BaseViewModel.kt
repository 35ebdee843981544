/*
 * Gives each ViewModel subclass a lazily created Boolean load-status LiveData, which
 * postLoadStatus can set from any thread.
 */
package com.sybenor.sybenor.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel: ViewModel() {
    val mLoadStatus: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun postLoadStatus(status: Boolean) {
        mLoadStatus.postValue(status)
    }
}
