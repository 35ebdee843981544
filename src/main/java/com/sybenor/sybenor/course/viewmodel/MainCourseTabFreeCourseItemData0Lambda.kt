/*
 * Each invoke creates a new MutableLiveData for one free-course entry, and its value stays null,
 * with no observer callback, until something sets it.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.model.MainCourseFreeCourseData

private object MainCourseTabFreeCourseItemData0Lambda : () -> MutableLiveData<MainCourseFreeCourseData.Data> {
	override operator fun invoke(): MutableLiveData<MainCourseFreeCourseData.Data> {
		return createLiveData()
	}

	private fun createLiveData(): MutableLiveData<MainCourseFreeCourseData.Data> {
		return MutableLiveData()
	}
}
