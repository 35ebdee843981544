/*
 * Supplies a fresh MutableLiveData for CodeTeacher through a single factory call.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.code.model.CodeTeacher

/**
 * Produces the teacher [MutableLiveData].
 */
internal object TeacherLiveDataFactory {
    /**
     * Each call builds a new instance whose value starts as null.
     */
    fun createTeacherLiveData(): MutableLiveData<CodeTeacher> = MutableLiveData()
}
