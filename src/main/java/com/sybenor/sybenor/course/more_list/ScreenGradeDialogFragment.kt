/*
 * Top-anchored dialog that shows a XueGradeView filled from a grade list and reports the user's
 * choice. newInstance puts the list and the preselected grade into the arguments. onAttach reads
 * them back into fields, and bindViews wires the view, binds the list and preselects a grade. Each
 * selection is turned into a new GradeBody and sent to the listener set through
 * setGradeSelectedListener. With no listener set, selections are dropped.
 */
package com.sybenor.sybenor.course.more_list

import android.content.Context
import android.os.Bundle
import android.view.View
import com.sybenor.sybenor.R
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.grade.GradeItem
import com.sybenor.sybenor.grade.XueGradeView
import com.sybenor.sybenor.widget.dialogfragment.BaseTopDialogFragment

/**
 * Dialog fragment to select grade
 */
class ScreenGradeDialogFragment : BaseTopDialogFragment(), XueGradeView.OnGradeSelectedListener {

    private var gradeView: XueGradeView? = null

    private var gradeKey: String? = null

    private var gradeList: GradeListResponse? = null

    private var checkedGrade: GradeListResponse.GradeBody? = null

    private var listener: GradeSelectedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A missing or differently typed entry leaves the field null, so the view gets no list or
        // no checked grade.
        arguments?.let {
            (it.getSerializable("gradeList") as? GradeListResponse)?.let {
                gradeList = it
            }
        }

        arguments?.let {
            (it.getSerializable("checkedGrade") as? GradeListResponse.GradeBody)?.let {
                checkedGrade = it
            }
        }

    }

    override fun bindViews(view: View?) {
        gradeView = view?.findViewById<XueGradeView>(R.id.more_course_xue_grade_view)
        // The checked grade passed in wins; otherwise the grade stored under gradeKey is used.
        val selectedGrade = checkedGrade?.name ?: GradeUtils.readGradeSetting(gradeKey)
        gradeView?.let {
            gradeView = it as? XueGradeView
            // Each call in the chain returns a nullable, so a null result skips the later steps.
            gradeView?.let { gv ->
                gv.setOnGradeSelectedListener(this)
                        ?.bindResponse(gradeList)
                        ?.selectGrade(selectedGrade)
            }
        }
    }

    override fun onGradeSelected(selectedItem: GradeItem?) {
        selectedItem?.let {
            // Only name and desc are copied; other GradeBody fields keep their defaults.
            val grade = GradeListResponse.GradeBody()
            grade.name = it.gradeName
            grade.desc = it.gradeDesc
            // Nothing is reported if no listener has been set.
            listener?.onGradeSelected(grade)
        }

    }

    fun setGradeSelectedListener(listener: GradeSelectedListener?) {
        this.listener = listener
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface GradeSelectedListener {
        fun onGradeSelected(grade: GradeListResponse.GradeBody)
    }

    override fun getTopOffset(): Float {
        return 98f
    }

    override fun getLayoutId(): Int = R.layout.screen_select_grade_dialog

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Either value may be null; keeping them in the arguments lets the framework restore them
         * when it recreates the fragment, and onAttach reads them again.
         */
        fun newInstance(list: GradeListResponse?, checkedGrade: GradeListResponse.GradeBody?)
                : ScreenGradeDialogFragment {
            val fragment = ScreenGradeDialogFragment()
            val args = Bundle()
            args.putSerializable("gradeList", list)
            args.putSerializable("checkedGrade", checkedGrade)
            fragment.arguments = args
            return fragment
        }
    }
}
