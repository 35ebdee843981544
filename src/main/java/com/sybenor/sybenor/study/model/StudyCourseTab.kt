/*
 * A course tab with its selection flag and the course subtypes listed under it.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

class StudyCourseTab : BaseObject() {
    var selected: Boolean = false
    var type: String = ""
    var title: String = ""//"教材/同步课",
    var children: MutableList<StudyCourseType> = mutableListOf()
}
