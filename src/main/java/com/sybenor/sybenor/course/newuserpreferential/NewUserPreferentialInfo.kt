/*
 * Holds the new-user block's data: its courses, a flag for more courses and an experiment
 * proportion.
 */
package com.sybenor.sybenor.course.newuserpreferential

import com.sybenor.sybenor.model.BaseObject

data class NewUserPreferentialInfo(
        val courses: List<NewUserPreferentialCourse>,
        val hasMore: Boolean? = false,
        val experimentProportion: Int?): BaseObject()
