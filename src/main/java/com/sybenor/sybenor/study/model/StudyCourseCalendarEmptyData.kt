package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseModel

/**
 * 课程表为空时页面上方信息
 */
class StudyCourseCalendarEmptyData : BaseModel() {
    /**
     * 规定任务的天数
     */
    var studyTaskLeft: Long = 0L
    /**
     * 必修课开课日期
     */
    var nextLessonStartDate: Long = 0L
}
