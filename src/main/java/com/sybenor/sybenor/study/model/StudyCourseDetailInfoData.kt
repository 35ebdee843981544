/*
 * Holds one course's detail: ids, names, labels, status and an optional teacher list, whose
 * teachers carry their own ids, names, descriptions and links.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

class StudyCourseDetailInfoData : BaseObject() {
    var courseId: Long = 0L
    var segmentId: Long = 0L
    var productId: Long = 0L
    /**
     * The elvis getter turns a null that reflection-based deserializers can write into this
     * non-null field back into an empty string; the other string fields do the same.
     */
    var courseName: String = ""
        get() = field ?: ""
    var status: Int = 0
    /**
     * Null until set; callers must check it.
     */
    var teacherList: ArrayList<Teacher>? = null
    var productName: String = ""
        get() = field ?: ""
    var gradeSubjectLabel: String = ""
        get() = field ?: ""
    var segmentName: String = ""
        get() = field ?: ""
    var segmentDateLabel: String = ""
        get() = field ?: ""
    var courseSpecialTag: String = ""
        get() = field ?: ""
    var subjectSimple: String = ""
        get() = field ?: ""
    var subject:String = ""
        get() = field ?: ""
    var courseType: String = ""
        get() = field ?: ""

    /**
     * 老师信息
     */
    class Teacher : BaseObject() {
        var teacherId: Long = 0L
        var teacherName: String = ""
            get() = field ?: ""
        var teacherAvatar: String = ""
            get() = field ?: ""
        var teacherDesc: String = ""
            get() = field ?: ""
        var teacherType: Int = 0
        var teacherDetailUrl: String = ""
            get() = field ?: ""
    }
}
