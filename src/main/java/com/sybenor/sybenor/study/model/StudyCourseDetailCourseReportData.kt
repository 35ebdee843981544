/*
 * Wraps a report url. adapterPosition sits outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

data class StudyCourseDetailCourseReportData(
    var url: String = ""
) : BaseObject() {
    var adapterPosition: Int = -1
}
