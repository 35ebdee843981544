/*
 * Holds one lesson unit with its progress, purchase, status and time fields, plus two mutable
 * display settings that sit outside the constructor.
 */
package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

/**
 * 课节单元
 *
 */

data class CodeLesson(val segmentLessonId: Int?,
                      val title: String?,
                      val name: String?,
                      val finish: Boolean = false,
                      val percent: Int = 0,
                      val status: LessonStatus?,
                      val buy: Boolean = false, val startTime: Long?,
                      val endTime: Long?,
                      val taskInfo: Boolean = false) : BaseObject() {
    var showExtend = false // 是否展开显示
    var lessonPosition: LessonPosition = LessonPosition.LEFT // 课程单元展示位置
    /**
     * Rebuilds the lesson from its constructor values only, so the copy starts with showExtend
     * false and lessonPosition LEFT. The data class equals and hashCode also ignore both of these
     * fields.
     */
    fun copyData(): CodeLesson { // 复制数据
        return CodeLesson(segmentLessonId, title, name, finish, percent,
                status, buy, startTime, endTime, taskInfo)
    }

}
