package com.sybenor.sybenor.code

import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.model.RelativeGuide
import com.sybenor.sybenor.code.model.LessonPosition
import com.sybenor.sybenor.common.titlebar.TitleBarUtils

/**
 * 课程标题, 指导页根据其所在的位置发生偏移
 */
class LessonPositionGuidePage : RelativeGuide {

    /**
     * LEFT and null both apply no offset in offsetMargin.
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
    override fun offsetMargin(
        style: RelativeGuide.MarginInfo?,
        viewGroup: ViewGroup?,
        view: View?
    ) {
        // Offsets are subtracted after the superclass fills style: TitleBarUtils.dp(100f) for
        // MIDDLE, TitleBarUtils.dp(150f) for RIGHT. style must be non-null for these two positions.
        super.offsetMargin(style, viewGroup, view)

        if (this.lessonPosition == LessonPosition.MIDDLE) {
            style!!.leftMargin -= TitleBarUtils.dp(100.0f)
        }

        if (this.lessonPosition == LessonPosition.RIGHT) {
            style!!.leftMargin -= TitleBarUtils.dp(150.0f)
        }
    }

}
