/*
 * Supplies a fresh MutableLiveData for CodeSaiKao through a single factory call.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.code.model.CodeSaiKao

/**
 * Produces the exam [MutableLiveData].
 */
internal object SaiKaoLiveDataFactory {
    /**
     * Each call builds a new instance whose value starts as null.
     */
    fun createSaiKaoLiveData(): MutableLiveData<CodeSaiKao> = MutableLiveData()
}
