/*
 * Each invoke returns a new, empty MutableLiveData<Int>, and readers see null until a value is
 * set.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

private object MainCourseTabAdItemCurPositionLambda : () -> MutableLiveData<Int> {
	override operator fun invoke(): MutableLiveData<Int> {
		return createCurPosition()
	}

	private fun createCurPosition(): MutableLiveData<Int> {
		return MutableLiveData()
	}
}
