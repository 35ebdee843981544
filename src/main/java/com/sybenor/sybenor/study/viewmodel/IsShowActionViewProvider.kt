/*
 * Through its single companion instance, this factory builds a separate MutableLiveData<Boolean>
 * on each invoke, preset to false.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal class IsShowActionViewProvider private constructor(): () -> MutableLiveData<Boolean> {

    private fun newIsShowActionView(): MutableLiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        // Because the value is set here, observers get false as soon as they attach, and the call
        // must happen on the main thread.
        mutableLiveData.value = false
        return mutableLiveData
    }

    override fun invoke(): MutableLiveData<Boolean> {
        return newIsShowActionView()
    }

    companion object {
        val instance: IsShowActionViewProvider = IsShowActionViewProvider()
    }

}
