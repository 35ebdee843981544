/*
 * A course item for the new-user lists that adds a nullable portfolio flag.
 */
package com.sybenor.sybenor.course.newuserpreferential

import com.sybenor.sybenor.course.list.body.CommonCourseBean

data class NewUserPreferentialCourse(
        val portfolio: Boolean? = false
): CommonCourseBean()
