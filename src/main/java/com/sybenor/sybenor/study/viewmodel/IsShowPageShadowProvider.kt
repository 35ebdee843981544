/*
 * Acts as a stateless factory: every invoke creates a new MutableLiveData<Boolean> holding true,
 * and the companion instance is the only provider object.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal class IsShowPageShadowProvider private constructor(): () -> MutableLiveData<Boolean> {

    private fun newIsShowPageShadow(): MutableLiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        // Presetting true means observers get true as soon as they attach, and the setter requires
        // the main thread.
        mutableLiveData.value = true
        return mutableLiveData
    }

    override fun invoke(): MutableLiveData<Boolean> {
        return newIsShowPageShadow()
    }

    companion object {
        val instance: IsShowPageShadowProvider = IsShowPageShadowProvider()
    }

}
