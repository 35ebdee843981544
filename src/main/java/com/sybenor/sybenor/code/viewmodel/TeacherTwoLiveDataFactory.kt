/*
 * Supplies a second, separate MutableLiveData for CodeTeacher through a single factory call.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.code.model.CodeTeacher

/**
 * Produces the second teacher [MutableLiveData].
 */
internal object TeacherTwoLiveDataFactory {
    /**
     * Each call returns its own instance, apart from the one TeacherLiveDataFactory makes.
     */
    fun createTeacherTwoLiveData(): MutableLiveData<CodeTeacher> = MutableLiveData()
}
