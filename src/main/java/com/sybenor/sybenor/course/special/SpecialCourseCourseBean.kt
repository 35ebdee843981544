/*
 * Course bean that adds an optional portfolio flag, defaulting to false.
 */
package com.sybenor.sybenor.course.special

import com.sybenor.sybenor.course.list.body.CommonCourseBean

data class SpecialCourseCourseBean(
    val portfolio: Boolean? = false,
) : CommonCourseBean()
