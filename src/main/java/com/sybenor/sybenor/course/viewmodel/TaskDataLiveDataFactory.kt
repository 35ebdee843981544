/*
 * Supplies a new, valueless MutableLiveData for task data, either through createLiveData or by
 * invoking the object as a function.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.model.MainCourseTaskData

object TaskDataLiveDataFactory :
        () -> MutableLiveData<MainCourseTaskData> {
    override fun invoke() = createLiveData()

    fun createLiveData(): MutableLiveData<MainCourseTaskData> {
        return MutableLiveData()
    }
}
