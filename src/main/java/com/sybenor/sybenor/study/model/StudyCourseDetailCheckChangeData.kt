/*
 * Holds two optional change results, one for the course segment and one for the course. Both share
 * the ChangeCourseData shape and stay null when not supplied.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

class StudyCourseDetailCheckChangeData(
    @JvmField var changeCourseSegmentInfo: ChangeCourseData? = null,
    @JvmField var changeCourseInfo: ChangeCourseData? = null
) : BaseObject() {

    class ChangeCourseData : BaseObject() {
        @JvmField var totalChangeNum: Int = 0
        @JvmField var changeNum: Int = 0
        @JvmField var success: Boolean = false
        @JvmField var changeInfo: String = ""
        @JvmField var changeCode: String = ""
        @JvmField var buttonChangeInfo: String = ""
    }

}
