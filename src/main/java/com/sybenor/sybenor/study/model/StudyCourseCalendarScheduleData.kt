/*
 * Holds a year and a date list, with custom equality and hashing.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

class StudyCourseCalendarScheduleData : BaseObject() {
    var date: List<Int>? = null
    var year: Int = 0

    /**
     * The date lists must be the same reference (or both null), not merely equal in content, and
     * the years must match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is StudyCourseCalendarScheduleData) {
            val data = other as StudyCourseCalendarScheduleData?
            return this.date === data!!.date && this.year == data!!.year
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * (date?.hashCode() ?: 0) + year
    }
}
