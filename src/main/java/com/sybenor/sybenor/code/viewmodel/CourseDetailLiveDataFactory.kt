/*
 * Supplies a fresh MutableLiveData for CodeCourseDetail through a single factory call.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.code.model.CodeCourseDetail

/**
 * Produces the course-detail [MutableLiveData].
 */
internal object CourseDetailLiveDataFactory {
    /**
     * Each call returns a separate instance, so callers never share state through it.
     */
    fun createCourseDetailLiveData(): MutableLiveData<CodeCourseDetail> = MutableLiveData()
}
