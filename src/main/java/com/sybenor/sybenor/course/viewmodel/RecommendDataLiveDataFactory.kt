/*
 * Supplies a new, valueless MutableLiveData for recommendation data, either through createLiveData
 * or by invoking the object as a function.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.model.MainCourseRecommendData

object RecommendDataLiveDataFactory :
        () -> MutableLiveData<MainCourseRecommendData> {
    override fun invoke() = createLiveData()

    fun createLiveData(): MutableLiveData<MainCourseRecommendData> {
        return MutableLiveData()
    }
}
