/*
 * Each invoke returns a fresh MutableLiveData for a list of free-course entries with no initial
 * value, so readers get null rather than an empty list until one is set.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.model.MainCourseFreeCourseData

import java.util.ArrayList

private object MainCourseTabFreeCourseItemDataLambda : () -> MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>> {
	override operator fun invoke(): MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>> {
		return createData()
	}

	private fun createData(): MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>> {
		return MutableLiveData()
	}
}
