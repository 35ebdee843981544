/*
 * Supplies a scroll-position MutableLiveData that starts at -1 instead of null.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Produces the scroll-position [MutableLiveData], initially `-1`.
 */
internal object ScrollPositionLiveDataFactory {
    /**
     * apply sets the value before the instance is returned, so the first read gives -1.
     */
    fun createScrollPositionLiveData(): MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }
}
