/*
 * Abstract list fragment that keeps the grade filter (name, description, subject) and a black
 * overlay view placed beside the pull-to-refresh layout. The overlay is created in onCreate and
 * attached to that layout's parent in onActivityCreated, so dimming works only after both have
 * run. The host calls bindGrade to change the filter and reload, and setEmptyViewDimmed to shade
 * the list.
 */
package com.sybenor.sybenor.course.more_list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseRequestListFragment
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.list.recommend.NewUserResponse
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.request.body.ListRespBody

/**
 * Base fragment for screen list
 */
abstract class BaseScreenListFragment<Model, Extra>
    : BaseRequestListFragment<Any, Any>() {

    var gradeName = ""
    var gradeDesc = ""
    var gradeSubject = ""
    var bookVersions: List<NewUserResponse.BookVersionBody>? = null
    private var placeholderView: View? = null


    // The Kotlin bases give loadFirstPage two generic forms that javac can't merge, so the Java
    // subclasses declare it themselves and call this.
    suspend fun loadFirstListPage(): ListRespBody<Any, Any> = super.loadFirstPage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created with no parent here; onActivityCreated adds it next to ptrLayout.
        placeholderView = View(requireContext())
        setEmptyHint(getAppString(R.string.list_empty_course_hint))
        setEmptyImage(R.drawable.empty_no_course)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        recyclerView.background = null
        // Starts from the stored default grade; bindGrade overwrites it later.
        gradeName = GradeUtils.readDefaultGrade()

        // The overlay is added as the last child of ptrLayout's parent, and only if that parent is
        // a ViewGroup.
        placeholderView?.background = resources.getDrawable(R.color.black)
        (ptrLayout?.parent as? ViewGroup)?.addView(placeholderView)
        // Starts fully transparent so the black view does not cover the list until it is dimmed.
        setEmptyViewDimmed(false)
    }

    /**
     * Shows or hides the dark overlay placed beside the list.
     */
    fun setEmptyViewDimmed(dimmed: Boolean) {
        // Calls made while the fragment is not attached are ignored.
        if (!isAdded) return
        placeholderView?.run {
            // At 0.5 the black view half-darkens the area; at 0 it stays in the layout but is
            // invisible.
            alpha = if (dimmed) 0.5f else 0f
        }
    }

    /**
     * A null argument keeps the previous value, so bindGrade(null, "x", null) changes only
     * gradeDesc; the refresh runs in every case.
     */
    fun bindGrade(grade: GradeListResponse.GradeBody?, gradeDesc: String?, gradeSubject: String?) {
        grade?.let {
            gradeName = it.name
        }
        gradeDesc?.let {
            this.gradeDesc = it
        }
        gradeSubject?.let {
            this.gradeSubject = it
        }
        startRefreshing(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
