package com.sybenor.sybenor.study.model

/** Event body carrying the segment and product ids. */
data class ChangeSegmentEventBody(
    val segmentId: Long? = 0L
    , val productId: Long? = 0L)
