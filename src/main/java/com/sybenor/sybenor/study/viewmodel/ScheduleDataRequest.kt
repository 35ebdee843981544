package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests

/**
 * 获取日历课程数据
 */
internal suspend fun StudyCoursePlanCFragmentViewModel.requestScheduleData(
    startDate: String,
    endDate: String
) = StudyCourseRequests.requestCalendarInfo(startDate, endDate)
