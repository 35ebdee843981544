/*
 * Holds one course label's name, type and count; null names or types read as empty.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

class StudyCourseDetailLabelData : BaseObject() {
    var labelName: String = ""
        get() = field ?: ""
    var labelType: String = ""
        get() = field ?: ""
    var labelCount: Int = 0
}
