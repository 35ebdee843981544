/*
 * Holds a course list row that reuses CommonCourseHolder's binding unchanged, keeps the optional
 * seasonItemLine view, and exposes the row's root view through initPointcuts.
 */
package com.sybenor.sybenor.course.list.season_course

import android.view.View
import com.sybenor.sybenor.R
import com.sybenor.sybenor.course.list.body.CommonCourseBean
import com.sybenor.sybenor.course.list.holder.CommonCourseHolder

class SeasonCourseHolder(private val rootView: View?):CommonCourseHolder(rootView) {

    private var seasonItemLine: View? = rootView?.findViewById(R.id.seasonItemLine)

    fun initPointcuts(): View? {
        return rootView
    }

    override fun bind(bean: CommonCourseBean?) {
        super.bind(bean)
    }
}
