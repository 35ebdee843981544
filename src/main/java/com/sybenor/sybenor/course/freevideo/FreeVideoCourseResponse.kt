/*
 * Models a response body that holds a nullable list of videos plus title, grade and flag fields,
 * with each video nesting its own teacher entries.
 */
package com.sybenor.sybenor.course.freevideo

import com.sybenor.sybenor.base.bean.BaseResponseBody
import com.sybenor.sybenor.model.BaseObject

data class FreeVideoCourseResponse(var videos: ArrayList<Video>?) : BaseResponseBody() {

    var title: String = ""
    var gradeIndex: String = ""
    var isOld: Boolean = false

    data class Video(
        var introductionUrl: String?,
        var subjectName: String?,
        var teacherInfos: ArrayList<TeacherInfo>?,
        var videoCount: Int,
        var videoTopicDetailsPageUrl: String?,
        var videoTopicId: String?,
        var videoTopicName: String?,
        var watchCount: String?) : BaseObject() {

        /**
         * These three fields sit outside the constructor, so data-class equals, hashCode and copy
         * ignore them, and each starts as an empty string.
         */
        var _videoCountStr: String = ""
        var _watchCountStr: String = ""
        var _teacherCountStr: String = ""

        data class TeacherInfo(var realName: String?, var teacherId: Int, var teacherImage: String?) : BaseObject()
    }
}
