/*
 * Creates a fresh, valueless MutableLiveData for free-course entries grouped as a list of lists;
 * invoking the object as a function delegates to createLiveData.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.model.MainCourseFreeCourseData

object FreeCourseSplitDatasLiveDataFactory :
        () -> MutableLiveData<List<List<MainCourseFreeCourseData.Data>>> {
    override fun invoke() = createLiveData()

    fun createLiveData(): MutableLiveData<List<List<MainCourseFreeCourseData.Data>>> {
        return MutableLiveData()
    }
}
