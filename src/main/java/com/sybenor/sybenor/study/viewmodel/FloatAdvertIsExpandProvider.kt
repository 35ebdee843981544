/*
 * Supplies, through its one companion instance (the constructor is private), a factory whose every
 * invoke builds a new MutableLiveData<Boolean> already holding true.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal class FloatAdvertIsExpandProvider private constructor(): () -> MutableLiveData<Boolean> {

    private fun newFloatAdvertIsExpand(): MutableLiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        // Assigning value directly, not via postValue, means invoke must run on the main thread.
        mutableLiveData.value = true
        return mutableLiveData
    }

    override fun invoke(): MutableLiveData<Boolean> {
        return newFloatAdvertIsExpand()
    }

    companion object {
        val instance: FloatAdvertIsExpandProvider = FloatAdvertIsExpandProvider()
    }

}
