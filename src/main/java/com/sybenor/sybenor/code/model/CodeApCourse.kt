package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

/**
 * ap课程直播
 *
 */
data class CodeApCourse(val name: String?, val startTime: Long?, val endTime: Long?,
                        val enterClazzStartTime: Long?, val enterClazzEndTime: Long?,
                        val lessonType: String?, val clazzRoomType: Int?,
                        val segmentLessonAPId: Long?) : BaseObject()
