package com.sybenor.sybenor.course.list.drainage_skill_course

import com.sybenor.sybenor.base.bean.BaseResponseBody

/**
 * 下单响应数据
 */
data class OrderDrainageSkillResponse(
    val payOrderId: String,
    val payOrderIds: String,
    val needPay: Boolean,
    val timestamp: Long,
    val goToPayUrl: String
) : BaseResponseBody()
