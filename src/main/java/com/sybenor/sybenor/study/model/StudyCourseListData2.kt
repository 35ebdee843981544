/*
 * Wraps a flat list of courses without type groups, reusing the course model.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

import java.util.ArrayList

data class StudyCourseListData2(var list: ArrayList<StudyCourseListData.StudyCourseData>? = null) : BaseObject()
