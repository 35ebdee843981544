package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

/**
 * 获取课程表满勤宝箱奖励
 */
class StudyCourseCalendarBoxRewardData : BaseObject() {
    /**
     * 获取的海星个数
     */
    val starfishCount: String = ""
        // the field may still be null after deserialization
        get() = field ?: ""
    /**
     * 其他奖励
     */
    val boxRewards: ArrayList<StudyCourseCalendarBoxRewardData.BoxReward> = arrayListOf()
        get() = field ?: arrayListOf()

    /**
     * 奖励
     */
    class BoxReward : BaseObject() {
        /**
         * 奖励ID
         */
        val commodityId: String = ""
            get() = field ?: ""
        /**
         * 个数
         */
        val count: String = ""
            get() = field ?: ""
        /**
         * 图标地址
         */
        val imageUrl: String = ""
            get() = field ?: ""
        /**
         * 名称
         */
        val name: String = ""
            get() = field ?: ""
    }
}
