/*
 * Supplies a fresh MutableLiveData for ViewUrlInfo through a single factory call.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.code.model.ViewUrlInfo

/**
 * Produces the view-url [MutableLiveData].
 */
internal object ViewUrlInfoLiveDataFactory {
    /**
     * Each call builds a new instance whose value starts as null.
     */
    fun createViewUrlInfoLiveData(): MutableLiveData<ViewUrlInfo> = MutableLiveData()
}
