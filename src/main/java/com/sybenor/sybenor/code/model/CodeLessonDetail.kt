/*
 * Describes one segment lesson: its ids, types, name, time bounds and note link, plus a non-null,
 * possibly empty list of CodeLessonTask entries; every other field is nullable.
 */
package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

data class CodeLessonDetail(
    val segmentLessonId: Long?,
    val courseId: Long?,
    val segmentId: Long?,
    val productId: Long?,
    val lessonId: Long?,
    val lessonType: String?,
    val segmentLessonName: String?,
    val startTime: Long?,
    val endTime: Long?,
    val courseType: String?,
    val segmentLessonTasks: List<CodeLessonTask>,
    val noteUrl: String?

) : BaseObject()
