/*
 * Every call returns a separate, empty MutableLiveData for a single free-course entry, and
 * observers are not notified until a value is posted or set.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.model.MainCourseFreeCourseData

private object MainCourseTabFreeCourseItemData1Lambda : () -> MutableLiveData<MainCourseFreeCourseData.Data> {
	override operator fun invoke(): MutableLiveData<MainCourseFreeCourseData.Data> {
		return createLiveData()
	}

	private fun createLiveData(): MutableLiveData<MainCourseFreeCourseData.Data> {
		return MutableLiveData()
	}
}
