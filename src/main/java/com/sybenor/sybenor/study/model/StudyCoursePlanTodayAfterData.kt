/*
 * Models a paged lesson response whose content reuses the calendar Lesson type, so lesson entries
 * share one shape.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

/** One page of today's course-plan lessons, with the server timestamp. */
data class StudyCoursePlanTodayAfterData(
    var page: Page?
    , var timestamp: Long) : BaseObject() {

    /**
     * sort is typed Any?, so whatever the server sends for it is kept without a fixed type.
     */
    data class Page(
        var content: List<StudyCourseCalendarLessonsData.Lesson>?
        , var first: Boolean
        , var last: Boolean
        , var number: Int
        , var numberOfElements: Int
        , var size: Int
        , var sort: Any?
        , var totalElements: Int
        , var totalPages: Int
    ) : BaseObject()

}
