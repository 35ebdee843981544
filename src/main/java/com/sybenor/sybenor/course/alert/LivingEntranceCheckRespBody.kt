/*
 * Response body for a live-entrance check, extending BaseResponseBody; every field is nullable,
 * and haveToBeReserved defaults to false when omitted at construction.
 */
package com.sybenor.sybenor.course.alert

import com.sybenor.sybenor.base.bean.BaseResponseBody

data class LivingEntranceCheckRespBody(

    val show: Boolean?,
    var liveName: String?,
    var liveSubtitleName: String?,
    val viewersNum: Long?,
    val freeListUrl: String?,
    //  haveToBeReserved是否直播必约课的标识
    val haveToBeReserved: Boolean? = false,

    val liveButtonBackGroundImage: String?

) : BaseResponseBody()
