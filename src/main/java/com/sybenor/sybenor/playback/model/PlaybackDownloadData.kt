/*
 * Models the download list response. It holds a nullable list of per-lesson items, and each item
 * carries ids, names, timing, teachers, a download URL and a state. Each item also carries the
 * fields size, progress and isChecked, with clazzDateTimeRange as the supplementary title.
 * PlaybackDownloadRequest.fetchDownloadList parses its response into this class.
 */
package com.sybenor.sybenor.playback.model

import com.sybenor.sybenor.model.BaseObject

class PlaybackDownloadData : BaseObject() {
    /**
     * Stays null when nothing sets it, so callers must check for null before iterating.
     */
    var segmentLessonBeans: ArrayList<PlaybackDownloadItemData>? = null

    class PlaybackDownloadItemData : BaseObject() {
        class Teacher : BaseObject() {
            var teacherId = 0L
            var teacherType = 0
            // the backing field can still hold null when filled by reflection
            var teacherAvatar = ""
                get() = field ?: ""
            var teacherName = ""
                get() = field ?: ""
            var teacherDesc = ""
                get() = field ?: ""
            var teacherDetailUrl = ""
                get() = field ?: ""
        }

        var index = 0
        var lessonId = 0
        var courseId = 0
        // the backing fields of the String properties can still hold null when filled by reflection
        var lessonType: String = ""
            get() = field ?: ""
        var segmentLessonName: String = ""
            get() = field ?: ""
        var segmentLessonDate: String = ""
            get() = field ?: ""
        var downloadUrl: String = ""
            get() = field ?: ""
        var downloadState = 0
        /**
         * Has the same Long type as the productId argument that fetchDownloadList sends.
         */
        var productId = 0L
        var segmentId = 0L
        /**
         * Is an Int, which is the same type that the helper's updateStatusByLesson,
         * updateProgressByLesson and deleteByLessonIds take as their lesson key.
         */
        var segmentLessonId = 0
        var subject: List<String>? = null
        var courseType: String = ""
            get() = field ?: ""
        var startTime = 0L
        var endTime = 0L
        /**
         * Nullable, like subject and courseGrade, so a missing teacher list reads as null rather
         * than as an empty list.
         */
        var teacherList: ArrayList<Teacher>? = null
        var courseGrade: List<String>? = null
        var isEnglishCourse = false
        /***
         * 下载大小
         */
        var size = 0L
        /***
         * 当前下载更新进度
         */
        var progress = 0.0

        /***
         * 此课是否已经被选中
         */
        var isChecked = false

        /***
         * 此课的补充标题
         */
        var clazzDateTimeRange: String = ""
            get() = field ?: ""
    }
}
