/*
 * Pairs a course subtype with an optional Fragment, null until one is assigned; selected and
 * refresh both start false.
 */
package com.sybenor.sybenor.study.model

import androidx.fragment.app.Fragment

import com.sybenor.sybenor.model.BaseObject

/** 展示各科课程的子类型 */
class StudyCourseType : BaseObject() {
    var selected: Boolean = false
    var title: String = ""// 一二三，同步课，中考强化
    var position: Int = 0// 在整体class中的序号， 以该值来确定fragment的显示
    var refresh: Boolean = false
    var fragment: Fragment? = null
}
