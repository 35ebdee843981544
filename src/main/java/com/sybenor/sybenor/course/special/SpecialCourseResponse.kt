package com.sybenor.sybenor.course.special

import com.sybenor.sybenor.base.bean.BaseResponseBody

/**
 * 名师课堂-数据实体
 */
data class SpecialCourseResponse(
    val info: SpecialCourseInfo, val url: String, var isOld: Boolean, var title: String?
) :
    BaseResponseBody()
