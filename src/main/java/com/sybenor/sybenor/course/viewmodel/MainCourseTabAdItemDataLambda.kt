/*
 * Each invoke returns a new MutableLiveData for a list of ad entries with no initial value, so
 * readers get null, not an empty list, until one is set.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.course.model.MainCourseAdData

import java.util.ArrayList

private object MainCourseTabAdItemDataLambda : () -> MutableLiveData<ArrayList<MainCourseAdData.Data>> {
	override operator fun invoke(): MutableLiveData<ArrayList<MainCourseAdData.Data>> {
		return createData()
	}

	private fun createData(): MutableLiveData<ArrayList<MainCourseAdData.Data>> {
		return MutableLiveData()
	}
}
