/*
 * Supplies a fresh, valueless MutableLiveData for one free-course entry, either by calling
 * createLiveData or by invoking the object as a function.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.model.MainCourseFreeCourseData

object FreeCourseDataLiveDataFactory :
        () -> MutableLiveData<MainCourseFreeCourseData.Data> {
    override fun invoke() = createLiveData()

    fun createLiveData(): MutableLiveData<MainCourseFreeCourseData.Data> {
        return MutableLiveData()
    }
}
