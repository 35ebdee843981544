/*
 * Builds a new loading-flag LiveData on each call, preset to true so its first observer receives
 * true before any update.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal object IsShowLoadingFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = createIsShowLoadingData()

    fun createIsShowLoadingData(): MutableLiveData<Boolean> {
        val defaultValue = true
        val isShowLoadingData = MutableLiveData<Boolean>()
        // Assigning value directly stores it at once and must run on the main thread.
        isShowLoadingData.value = defaultValue
        return isShowLoadingData
    }
}
