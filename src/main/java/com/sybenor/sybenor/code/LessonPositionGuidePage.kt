package com.sybenor.sybenor.code

import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.model.e
import com.sybenor.sybenor.code.model.LessonPosition
import com.sybenor.sybenor.common.titlebar.TitleBarUtils

/**
 * 课程标题, 指导页根据其所在的位置发生偏移
 */
class LessonPositionGuidePage : e {

    /**
     * LEFT and null both apply no offset in a.
     */
    private var lessonPosition: LessonPosition? = LessonPosition.LEFT

    constructor(layoutRes : Int, gravity : Int)  : super(layoutRes, gravity)

    constructor(layoutRes : Int, gravity : Int,gravityOffset : Int) : super(layoutRes, gravity, gravityOffset)

    constructor(layoutRes : Int, gravity : Int,gravityOffset : Int, position : LessonPosition?)
            : super(layoutRes, gravity, gravityOffset) {
        // A null position falls back to LEFT here, while setLessonPosition stores null as given.
        this.lessonPosition = position ?: LessonPosition.LEFT
    }

    fun getLessonPosition(): LessonPosition? = lessonPosition

    fun setLessonPosition(position: LessonPosition?) {
        this.lessonPosition = position
    }

    /**
     * 课程标题, 指导页根据其所在的位置发生偏移
     */
    override fun a(
        style: e.a?,
        viewGroup: ViewGroup?,
        view: View?
    ) {
        // Offsets are subtracted after the superclass fills style: TitleBarUtils.a(100f) for
        // MIDDLE, TitleBarUtils.a(150f) for RIGHT. style must be non-null for these two positions.
        super.a(style, viewGroup, view)

        if (this.lessonPosition == LessonPosition.MIDDLE) {
            style!!.a -= TitleBarUtils.a(100.0f)
        }

        if (this.lessonPosition == LessonPosition.RIGHT) {
            style!!.a -= TitleBarUtils.a(150.0f)
        }
    }

}
