/*
 * Invoking it yields a new MutableLiveData for one free-course entry that starts without a value,
 * so reads return null until it is set.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.model.MainCourseFreeCourseData

private object MainCourseTabFreeCourseItemData2Lambda : () -> MutableLiveData<MainCourseFreeCourseData.Data> {
	override operator fun invoke(): MutableLiveData<MainCourseFreeCourseData.Data> {
		return createLiveData()
	}

	private fun createLiveData(): MutableLiveData<MainCourseFreeCourseData.Data> {
		return MutableLiveData()
	}
}
