/*
 * Each invoke call builds a new MutableLiveData that starts at true.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal object LoadingStateFactory : Function0<MutableLiveData<Boolean>> {

    private fun createLoadingState() = MutableLiveData<Boolean>().also { state ->
        state.value = true
    }

    override fun invoke(): MutableLiveData<Boolean> = createLoadingState()
}
