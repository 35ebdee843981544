/*
 * Builds a new progress LiveData preset to 0, so a first observer sees zero at once.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

object CourseProgressDataFactory {
    fun createCourseProgressData(): MutableLiveData<Int> {
        return MutableLiveData<Int>().apply {
            value = 0
        }
    }
}
