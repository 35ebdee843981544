/*
 * Supplies a fresh MutableLiveData for CodeApCourse through a single factory call.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.code.model.CodeApCourse

/**
 * Produces the AP-course [MutableLiveData].
 */
internal object ApCourseLiveDataFactory {
    /**
     * Each call builds a new instance whose value starts as null.
     */
    fun createApCourseLiveData(): MutableLiveData<CodeApCourse> = MutableLiveData()
}
