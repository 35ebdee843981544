package com.sybenor.sybenor.code.viewmodel

import com.sybenor.sybenor.code.model.CodeLesson

/**
 * Produces the empty course-list [ArrayList].
 */
internal object CourseListFactory {
    /**
     * Each call gives a new mutable list, so two callers never share one.
     */
    fun createCourseList(): ArrayList<CodeLesson> = ArrayList()
}
