package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

/**
 * Coding 学习课程信息。
 */
data class CodeStudyCourseItem(
    val courseId: Int?,
    val productId: Int?,
    val productName: String?,
    val segmentId: Int?,
    val productLabel: String?,
    val teacherList: List<CodeTeacher>?,
    val courseStartTime: String?,
    val courseEndTime: String?,
    val startTime: Long?,
    val finishCourse: Boolean?
) : BaseObject()
