/*
 * Holds a homework item's id, link, type, completion flag and whether it includes readings or
 * dubbing.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

class StudyCourseHomeworkData : BaseObject() {
    var isFinished = false
    var url: String = ""
        get() = field ?: ""
    var homeworkId: String = ""
        get() = field ?: ""
    var isIncludeReadingsOrDubbing = false
    var homeworkType: Int = 0
}
