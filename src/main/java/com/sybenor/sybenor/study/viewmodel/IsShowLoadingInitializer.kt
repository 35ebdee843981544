/*
 * Each call returns a new Boolean MutableLiveData preset to true; setting value this way requires
 * the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal object IsShowLoadingInitializer: () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        liveData.value = true
        return liveData
    }

}
