/*
 * Describes one pre-study material; @JvmField exposes each field directly to Java, all defaulting
 * to empty.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

class StudyCoursePreStudyData : BaseObject() {

        @JvmField
        var materialType: String = ""
        @JvmField
        var materialName: String = ""
        @JvmField
        var materialUrl: String = ""
}
