/*
 * Builds a new course-state LiveData that holds a drawable resource id, preset to the
 * code_study_course_state_next drawable.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.R

object CourseStateDataFactory {
    fun createCourseStateData(): MutableLiveData<Int> {
        return MutableLiveData<Int>().apply { value = R.drawable.code_study_course_state_next }
    }
}
