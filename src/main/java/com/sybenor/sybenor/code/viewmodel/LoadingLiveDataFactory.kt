package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Creates the loading-indicator [MutableLiveData], initially `true`.
 */
internal object LoadingLiveDataFactory {
    /**
     * It starts true, so an observer receives true as soon as it becomes active.
     */
    fun createLoadingLiveData(): MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
}
