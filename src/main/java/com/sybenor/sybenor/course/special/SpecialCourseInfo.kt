package com.sybenor.sybenor.course.special

import com.sybenor.sybenor.model.BaseObject

/**
 * 名师课堂-课程信息实体
 */
data class SpecialCourseInfo(
    val courses: List<SpecialCourseCourseBean>,
    val hasMore: Boolean? = false
) : BaseObject()
