/*
 * Creates a progress LiveData that starts at 0f. Since it sets the value directly, it must be
 * invoked on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

private object ProgressLiveDataFactory : Function0<MutableLiveData<Float>> {

    override fun invoke(): MutableLiveData<Float> {
        val liveData = MutableLiveData<Float>()
        liveData.value = 0.0f
        return liveData

    }
}
