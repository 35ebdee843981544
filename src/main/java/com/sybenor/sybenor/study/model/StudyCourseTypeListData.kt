package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

/** 学科 课程 所有 tab 右侧 筛选框 展示内容  */
data class StudyCourseTypeListData(
    var courseTypes: ArrayList<StudyCourseTypeData>? = null
) : BaseObject() {

    class StudyCourseTypeData : BaseObject() {
        // deserialization may leave the field null, so the getter falls back to ""
        var name: String = ""// 同步课
            get() = field ?: ""
        var desc: String = ""// ﻿选择一个版本
            get() = field ?: ""
    }
}
