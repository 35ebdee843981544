/*
 * Carries one title string, empty by default, as a data object.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

data class StudyCourseDetailTitleData(
    var title: String = ""
) : BaseObject() {

}
