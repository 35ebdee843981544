/*
 * Holds a nullable time string and a top flag defaulting to false.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

class StudyCoursePlanCTitleData: BaseObject() {

    var timeStr: String? = null

    var isTop: Boolean = false

}
