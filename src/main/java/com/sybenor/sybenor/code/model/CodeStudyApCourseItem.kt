/*
 * Describes one course item by name, lesson and classroom types, a string AP id, and its start,
 * end and class-entry times, all nullable.
 */
package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

data class CodeStudyApCourseItem(
    val name: String?,
    val startTime: Long?,
    val endTime: Long?,
    val enterClazzStartTime: Long?,
    val enterClazzEndTime: Long?,
    val lessonType: String?,
    val clazzRoomType: Int?,
    val segmentLessonAPId: String?
) : BaseObject()
