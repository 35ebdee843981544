/*
 * Wraps an optional pre-study entry list, which stays null until set.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

data class StudyCourseDetailPreStudyData(
    var list: ArrayList<StudyCoursePreStudyData>? = null
) : BaseObject() {

}
