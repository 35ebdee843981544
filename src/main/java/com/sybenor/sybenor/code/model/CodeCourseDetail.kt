/*
 * Holds one course's detail: product, course and segment ids, start and end dates as strings,
 * lesson counts, status text, and nested teacher and lesson lists.
 */
package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

/**
 * Both lesson counts default to 0 when they are absent, and every other field may be null.
 */
data class CodeCourseDetail(val label: String?, val productName: String?, val productId: Int?,
                            val courseId: Int?,
                            val segmentId: Int?,
                            val startDate: String?,
                            val endDate: String?, val lessonCount: Int = 0,
                            val startLessonCount: Int = 0, val courseStatus: String?,
                            val courseStatusDesc: String?,
                            val teacherList: ArrayList<CodeTeacher>?,
                            val lessonList: ArrayList<CodeLesson>?) : BaseObject()
