/*
 * Gives out, via one private-constructed instance, a new MutableLiveData<Boolean> per invoke whose
 * initial value is true.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal class IsShowLoadingProvider private constructor(): () -> MutableLiveData<Boolean> {

    private fun newIsShowLoading(): MutableLiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        // LiveData's direct value setter requires the main thread, so invoke should only be called
        // there.
        mutableLiveData.value = true
        return mutableLiveData
    }

    override fun invoke(): MutableLiveData<Boolean> {
        return newIsShowLoading()
    }

    companion object {
        val instance: IsShowLoadingProvider = IsShowLoadingProvider()
    }

}
