/*
 * Draws one dot per course in a horizontal row and highlights the dot for the current position.
 * bindCourses must run first: it builds the dots and marks the first one. selectDot then repaints
 * them, and does nothing while no courses are stored.
 */
package com.sybenor.sybenor.course.list.drainage_skill_course

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.ext.getAppDrawable

class DrainageSkillIndicator : LinearLayout {

    private val dotViews = ArrayList<ImageView>()
    private val courses: MutableList<DrainageSkillCourseBean> = ArrayList()


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 绑定数据
     */
    fun bindCourses(courses: List<DrainageSkillCourseBean>?) {
        // Null or empty input returns early, so the previous dots and courses stay as they were.
        if (courses.isNullOrEmpty()) return
        this.courses.clear()
        this.courses.addAll(courses)
        // Dots are rebuilt from scratch on each call, so dotViews holds one dot per stored course,
        // in course order.
        dotViews.clear()
        removeAllViews()

        val size = this.courses.size
        for (i in 0 until size) {
            val dotView = ImageView(context).apply {
                setImageDrawable(
                    if (i == 0) getAppDrawable(R.drawable.xue_stu_all_study_dot_selected) else getAppDrawable(
                        R.drawable.xue_stu_all_study_dot_unselected
                    )
                )
            }
            addView(
                dotView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // 4 dp on each side leaves 8 dp between neighbouring dots.
                    setMargins(
                        TitleBarUtils.dpToPx(context, 4f),
                        0,
                        TitleBarUtils.dpToPx(context, 4f),
                        0
                    )
                }
            )
            dotViews.add(dotView)
        }
    }

    /**
     * 切换选中
     */
    fun selectDot(position: Int) {
        if (courses.isNullOrEmpty()) return
        val size = courses.size
        for (i in 0 until size) {
            // The position wraps by the course count, so with 3 courses position 4 highlights dot
            // 1. A negative position matches no dot and clears every highlight.
            if (i == position % size) {
                dotViews[i].setImageDrawable(getAppDrawable(R.drawable.xue_stu_all_study_dot_selected))
            } else {
                dotViews[i].setImageDrawable(getAppDrawable(R.drawable.xue_stu_all_study_dot_unselected))
            }
        }
    }
}
