/*
 * Carries a starfish count and a box flag, defaulting to 0 and false.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

data class StudyCourseCalendarTaskRewardData(
    val starfishCount:Int=0,
    val boxStatus:Boolean=false

) : BaseObject()
