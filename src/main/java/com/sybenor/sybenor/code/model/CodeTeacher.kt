package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

/**
 * Coding 课程老师信息。
 */
data class CodeTeacher(
    val teacherId: Int?,
    val teacherAvatar: String?,
    val teacherName: String?,
    val teacherDesc: String?,
    val teacherType: String?
) : BaseObject()
