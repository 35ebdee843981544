package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.study.model.api.StudyCourseRequests

/**
 * 获取加载所有的课前卡片信息
 */
suspend fun getPlanLessonsBeforeDataResult(time: String) =
    StudyCourseRequests.getCourses(time = time)
