package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Creates the tip visibility [MutableLiveData], initially `true`.
 */
internal object TipLiveDataFactory {
    /**
     * It starts true, so the first active observer receives true right away.
     */
    fun createTipLiveData(): MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
}
