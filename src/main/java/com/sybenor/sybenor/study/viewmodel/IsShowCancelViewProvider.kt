/*
 * Each invoke of the shared instance returns a new, unshared MutableLiveData<Boolean> starting at
 * false, so holders never see one another's changes.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal class IsShowCancelViewProvider private constructor(): () -> MutableLiveData<Boolean> {

    private fun newIsShowCancelView(): MutableLiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        // Setting value here runs on the caller's thread, so invoke belongs on the main thread.
        mutableLiveData.value = false
        return mutableLiveData
    }

    override fun invoke(): MutableLiveData<Boolean> {
        return newIsShowCancelView()
    }

    companion object {
        val instance: IsShowCancelViewProvider = IsShowCancelViewProvider()
    }

}
