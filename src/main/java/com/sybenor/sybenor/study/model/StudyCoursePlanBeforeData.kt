/*
 * Holds a nullable list of calendar lessons together with a required timestamp.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

import java.util.ArrayList

data class StudyCoursePlanBeforeData(var content: ArrayList<StudyCourseCalendarLessonsData.Lesson>?, var timestamp: Long) : BaseObject() {

}
