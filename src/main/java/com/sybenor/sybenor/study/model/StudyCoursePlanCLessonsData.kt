/*
 * Wraps a timestamped, nullable list of lesson entries; the empty class body adds no members.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

data class StudyCoursePlanCLessonsData(
        var content: List<StudyCoursePlanCLessonData>?,
        var timestamp: Long
) : BaseObject() {

}
