/*
 * Models a course list grouped by type: the outer list holds type groups, each group holds
 * courses, and each course carries its teachers and a task label with counted labels. Missing
 * strings default to empty, numbers to zero, flags to false, and lists to null. The generated
 * equals, hashCode, copy and toString of each data class use only its constructor properties, so
 * most course fields are left out of them.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

import java.util.ArrayList

data class StudyCourseListData(var list: ArrayList<StudyCourseTypeData>? = null) : BaseObject() {
    /**
     * Equality and copy of a group cover only courseList; type is declared in the body and is left
     * out, so two groups with the same courses but different types compare equal.
     */
    data class StudyCourseTypeData(var courseList: ArrayList<StudyCourseData>? = null) : BaseObject() {
        // The getters fall back to "" when deserialization left the field null
        var type: String = ""
            get() = field ?: ""
    }
    /**
     * Generated equals sees only teacherList and taskLabel, so courses with different courseId
     * values compare equal when those two match, and copy() resets every body field to its
     * default.
     */
    data class StudyCourseData(
        var teacherList: ArrayList<Teacher>? = null,
        var taskLabel: TaskLabel? = null
    ) : BaseObject() {
        var courseId: Long = 0  // 课程ID
        var courseName: String = ""   // 课程名称
            get() = field ?: ""
        var status: Int = 0   // 课程状态
        var serverTime: Long = 0 // 服务器时间
        var nextLessonTime: String = ""
            get() = field ?: ""
        var productId: Long = 0
        var productName: String = ""
            get() = field ?: ""
        var gradeSubjectLabel: String = "" //年级学科标签
            get() = field ?: ""
        var segmentName: String = ""
            get() = field ?: ""
        var segmentDateLabel: String = ""
            get() = field ?: ""
        var segmentId: Long = 0
        var subject: String = ""
            get() = field ?: ""
        var url: String = ""
            get() = field ?: ""
        var businessUnit: String = ""
            get() = field ?: ""
        var lessonType: String = ""
            get() = field ?: ""
        var resourceName: String = ""
            get() = field ?: ""
        var resourceUrl: String = ""
            get() = field ?: ""
        var isEnglishCourse: Boolean = false
        var courseSpecialTag: String = "" // 课程特殊标记
            get() = field ?: ""
        var subjectSimple: String = ""
            get() = field ?: ""
        var masterWechatId: String = ""
            get() = field ?: ""
        var masterWecomQrCode: String = ""
            get() = field ?: ""
        var livingEnglishSegmentLessonId: Long = 0
        var livingSegmentLessonId: Long = 0
        var enterClazzEndTime: Long = 0
        var enterClazzStartTime: Long = 0
        var openCourse: Boolean = false
        // 用于UI层使用
        var adapterPosition = -1
        data class TaskLabel(var labels: ArrayList<Label>? = null) : BaseObject() {
            var status: String = ""
                get() = field ?: ""
            var desc: String = ""
                get() = field ?: ""
            /**
             * Label and Teacher are plain classes, so comparing labels or teacherList falls back
             * to reference identity for each element.
             */
            class Label : BaseObject() {
                var labelType: String = ""
                    get() = field ?: ""
                var labelName: String = ""// 名称
                    get() = field ?: ""
                var labelCount: Int = 0// 数量
            }
        }
        class Teacher : BaseObject() {
            var teacherId: Long = 0// 老师id
            var teacherName: String = ""// 老师名称
                get() = field ?: ""
            var teacherDesc: String = ""// 老师描述
                get() = field ?: ""
            var teacherAvatar: String = ""// 老师头像
                get() = field ?: ""
            var teacherType: Int = 0
        }
    }
}
