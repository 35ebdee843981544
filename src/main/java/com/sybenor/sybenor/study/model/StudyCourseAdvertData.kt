package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

/**
 * 课程头部广告信息
 */
data class StudyCourseAdvertData(
    var advertiseImg: String = "",
    var url: String = ""
) : BaseObject()
