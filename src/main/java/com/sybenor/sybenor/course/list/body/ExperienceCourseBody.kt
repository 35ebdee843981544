/*
 * Holds one experience-course entry as a mutable data class on top of BaseObject, with descriptive
 * text, Long start, end, classroom-entry and expiry times, the current timestamp, the course id,
 * and arrival and old-data flags.
 */
package com.sybenor.sybenor.course.list.body

import com.sybenor.sybenor.model.BaseObject

data class ExperienceCourseBody (
    /**
     * 科目标识
     */
    var subjectLabel: String,
    /**
     * 课程名
     */
    var courseName: String,
    /**
     * 班级配
     */
    var classConfiguration: String,
    /**
     * 开课时间
     */
    var startTime: Long,

    var endTime: Long,
    /**
     * 进教室时间
     */
    var enterClazzStartTime: Long,

    var enterClazzEndTime: Long,
    /**
     * 过期时间
     */
    var expirationTime: Long,
    /**
     * 课节ID
     */
    var courseId: Long,
    /**
     * 上课模式
     */
    var classMode: String,
    var isArrivalClass: Boolean,
    /**
     * 当前时间戳
     */
    var timeStamp: Long,
    var isOldData: Boolean
): BaseObject()
