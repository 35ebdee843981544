/*
 * Pairs a timestamp with optional content holding separate nullable lists of exercise and
 * live-course lesson cards.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

data class StudyCoursePlanCTaskLessonData (

     var content: Content?,

     var timestamp: Long,

): BaseObject() {

    data class Content (

        var exerciseCards: List<StudyCoursePlanCLessonData>?,

        var liveCourseCards: List<StudyCoursePlanCLessonData>?,

    ): BaseObject()

}
