package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseModel

/**
 * 课程表底部加载更多信息
 */
class StudyCourseCalendarFooterData : BaseModel() {
    /**
     * false 表示显示加载更多
     * true 则显示已经是最边至
     */
    var isTop: Boolean = false
}
