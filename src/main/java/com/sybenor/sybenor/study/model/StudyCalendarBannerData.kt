package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

/**
 * 课程表页面上面的轮播图广告数据
 */
data class StudyCalendarBannerData(
    var ads: ArrayList<StudyCalendarBannerData.Ad>?
) : BaseObject() {

    /**
     * 轮播图模型
     */
    data class Ad(
        var imgUrl: String?,
        var jumpUrl: String?
    ) : BaseObject()
}
