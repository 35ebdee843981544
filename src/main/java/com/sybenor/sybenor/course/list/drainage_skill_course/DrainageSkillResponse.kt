/*
 * Wraps the skill-course response body; info, which may be null, holds the course list along with
 * booking strings, remaining time, title and an isOld flag.
 */
package com.sybenor.sybenor.course.list.drainage_skill_course

import com.sybenor.sybenor.base.bean.BaseResponseBody
import com.sybenor.sybenor.model.BaseObject

/**
 * 技巧课相关数据
 */
data class DrainageSkillResponse(
    var info: Info?
) : BaseResponseBody() {
    data class Info(
        var isOld: Boolean = false,
        var bookVersionList: Any?,
        var booking: List<String>?,
        var courses: List<DrainageSkillCourseBean>?,
        var leftTime: Int?, //剩余时间
        var title: String? // 标题

    ) : BaseObject()
}
