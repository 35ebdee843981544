/*
 * Supplies a fresh, valueless MutableLiveData for an ArrayList of work entries, through
 * createLiveData or by invoking the object as a function.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.model.MainCourseWorkData

object WorkItemDataLiveDataFactory :
        () -> MutableLiveData<ArrayList<MainCourseWorkData.Data>> {
    override fun invoke() = createLiveData()

    fun createLiveData(): MutableLiveData<ArrayList<MainCourseWorkData.Data>> {
        return MutableLiveData()
    }
}
