/*
 * Runs the grade, subject and book-version filter buttons at the top of a course list and passes
 * the chosen combination to the hosting CourseMoreListActivity through applyGrade. Each button
 * opens its own dialog. While a dialog is open, expandScreenTitle dims the activity's fragment and
 * restyles that button according to whether its filter has a value. Screen data from
 * loadScreenData is fetched on the IO dispatcher, cached in screenData, and read back to list the
 * subjects of the selected grade. Picking a grade clears the book version and rechecks the subject
 * against the new grade. Picking a subject clears the book version.
 */
package com.sybenor.sybenor.course.more_list

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.config.DicConfigResponse
import com.sybenor.sybenor.course.list.recommend.NewUserResponse
import com.sybenor.sybenor.course.more_list.body.GradeListByScreenResponse
import com.sybenor.sybenor.course.request.CourseRequestManager
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.ext.getAppDrawable
import com.sybenor.sybenor.ext.nullIfEmpty
import com.sybenor.sybenor.ext.setRightDrawable
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment
import com.sybenor.sybenor.widget.dialogfragment.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenHeaderFragment : BaseFragment() {
    /**
     * The three selections are public and mutable. updateActivityFilter sends their current values
     * to the activity, so the activity always gets all three together.
     */
    var selectedGrade: GradeListResponse.GradeBody? = null
    var selectedBookVersion: NewUserResponse.BookVersionBody? = null
    var selectedSubject: GradeListByScreenResponse.InnerSubject? = null
    /**
     * Cache of the screen response, null until showSubjectDialog first loads it successfully.
     * checkSubjectAfterCheckGrade loads its own copy when this is null but does not store it here.
     */
    private var screenData: GradeListByScreenResponse? = null

    /**
     * Each access calls requireView and findViewById again, so these getters throw once the
     * fragment has no view.
     */
    private val more_course_screen_grade: TextView get() = requireView().findViewById(R.id.more_course_screen_grade)
    private val more_course_screen_subject: TextView get() = requireView().findViewById(R.id.more_course_screen_subject)
    private val more_course_screen_other: TextView get() = requireView().findViewById(R.id.more_course_screen_other)

    /**
     * Set in initViews and null before it. updateScreenTitleStyle passes them as they are, so it
     * should only run after initViews.
     */
    private var arrowRedOpen: Drawable? = null
    private var arrowRedClose: Drawable? = null

    private var arrowBlackOpen: Drawable? = null
    private var arrowBlackClose: Drawable? = null

    companion object {
        fun newInstance(): ScreenHeaderFragment {
            return ScreenHeaderFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_screen
    }

    override fun initViews(view: View) {
        // The starting grade comes from the saved grade setting. If GradeUtils finds no matching
        // body, selectedGrade stays null and the label falls back to the profile grade title
        // string.
        selectedGrade =
            GradeUtils.findGradeBody(GradeUtils.readGradeSetting(""))

        more_course_screen_grade.text =
            selectedGrade?.desc ?: getString(R.string.person_profile_grade_title)

        more_course_screen_grade.setOnClickListener {
            showGradeDialog()
        }

        more_course_screen_subject.setOnClickListener {
            showSubjectDialog()
        }

        more_course_screen_other.setOnClickListener {
            showOtherDialog()
        }

        arrowRedOpen = getAppDrawable(R.drawable.more_course_arow_red_open)
        arrowRedClose = getAppDrawable(R.drawable.more_course_arow_red_close)

        arrowBlackOpen =
            getAppDrawable(R.drawable.more_course_arow_black_open)
        arrowBlackClose =
            getAppDrawable(R.drawable.more_course_arow_black_close)
    }

    /**
     * 点击进入展开筛选面板
     * @param position 0: 年级，1：科目，2：教材
     */
    private fun expandScreenTitle(position: Int, isOpen: Boolean) {
        // Dialog callbacks can fire after the fragment is detached. Returning here keeps
        // requireActivity and the view getters from throwing.
        if (!this@ScreenHeaderFragment.isAdded) {
            return
        }

        launch {
            // Switches to the main dispatcher so callers on any thread can safely restyle views
            // and dim the activity.
            withContext(Dispatchers.Main) {
                setScreenPanelVisible(isOpen)

                // A position other than 0, 1 or 2 only toggles the dim and restyles no button.
                if (position == 0) {
                    val isGradeSet = selectedGrade != null
                    updateScreenTitleStyle(
                        more_course_screen_grade,
                        isGradeSet,
                        isOpen
                    )
                } else if (position == 1) {
                    val isSubjectSet = selectedSubject != null
                    updateScreenTitleStyle(
                        more_course_screen_subject,
                        isSubjectSet,
                        isOpen
                    )
                } else if (position == 2) {
                    // The book version counts as set only when it is non-null and its name differs
                    // from the empty string. A body whose name is empty gets the grey style, the
                    // same as no selection.
                    val isBookVersionSet =
                        selectedBookVersion != null && selectedBookVersion?.bookVersionName != ""
                    updateScreenTitleStyle(
                        more_course_screen_other,
                        isBookVersionSet,
                        isOpen
                    )
                }
            }
        }
    }

    /**
     * Called from the IO context by both callers. For every grade in every segment, localSubjects
     * is rebuilt as the config subjects whose name appears in grade.subjects, in config order. If
     * the segments come back null or nullIfEmpty drops them, the grades are left untouched, but
     * the result is still returned.
     */
    fun loadScreenData(): GradeListByScreenResponse? {
        // This blocking request must run off the main thread. Both callers wrap it in the IO
        // dispatcher.
        val result = CourseRequestManager.getGradeListByScreen("mshk")

        val kResult = result?.result

        // All grades from every segment are collected into one flat list, so each grade is
        // filtered the same way whatever segment it belongs to.
        kResult?.segments?.nullIfEmpty()?.let { it ->
            val grades = mutableListOf<GradeListByScreenResponse.GradeBody>()
            it.forEach {
                grades.addAll(it.grades)
            }
            grades.forEach { grade ->
                var innerSubject: List<GradeListByScreenResponse.InnerSubject>? = null
                // The config is read again for each grade. When it or its subject list is missing,
                // innerSubject stays null and the grade's localSubjects is set to null.
                ConfigSharePreference.getConfig()?.config?.subject?.let {
                    val filteredList = mutableListOf<DicConfigResponse.SubjectDic>()
                    it.forEach {
                        // Example: config subjects [A, B, C] and grade.subjects [C, A] give
                        // localSubjects [A, C]. The order follows the config, not the grade.
                        if (grade.subjects.contains(it.name)) {
                            filteredList.add(it)
                        }
                    }
                    innerSubject = filteredList.map {
                        GradeListByScreenResponse.InnerSubject().apply {
                            desc = it.desc
                            name = it.name
                        }
                    }
                }
                // The grade objects inside the response are changed in place. findSubjectsForGrade
                // and presentSubjectDialog later read localSubjects from the same response.
                grade.localSubjects = innerSubject
            }
        }
        return kResult
    }

    private fun updateScreenTitleStyle(
        view: TextView,
        isFilterSet: Boolean,
        isOpen: Boolean
    ) {
        // There are four outcomes. Example: a filter that is set with its dialog open gets the
        // #0097FF text and the red open arrow. A filter that is not set with its dialog closed
        // gets #666666 and the black close arrow.
        if (isFilterSet) {
            view.setTextColor(Color.parseColor("#0097FF"))
            if (isOpen) {
                view.setRightDrawable(arrowRedOpen)
            } else {
                view.setRightDrawable(arrowRedClose)
            }
        } else {
            view.setTextColor(Color.parseColor("#666666"))
            if (isOpen) {
                view.setRightDrawable(arrowBlackOpen)
            } else {
                view.setRightDrawable(arrowBlackClose)
            }
        }
    }

    private fun showGradeDialog() {
        StatsUtil.onEvent("mshk_Grade_Click")

        // GradeUtils loads the grade list and calls back onLoaded with the response, or onEmpty,
        // which only shows a toast.
        GradeUtils.loadGradeList(
            this@ScreenHeaderFragment,
            object : GradeUtils.GradeListener {
                /**
                 * 年级dialog弹出, 点击年级选项需要重新查询科目数据
                 */
                override fun onLoaded(resp: GradeListResponse?) {
                    if (!this@ScreenHeaderFragment.isAdded) {
                        return
                    }
                    // A null response returns quietly. No dialog opens, no button is restyled and
                    // no toast appears.
                    resp ?: return

                    // The button is styled as open before the dialog is shown, and its style is
                    // based on the grade selected before this pick.
                    expandScreenTitle(0, true)


                    val gradeDialogFragment =
                        ScreenGradeDialogFragment.newInstance(resp, selectedGrade)

                    gradeDialogFragment?.setGradeSelectedListener(object : ScreenGradeDialogFragment.GradeSelectedListener {
                        override fun onGradeSelected(gradeBody: GradeListResponse.GradeBody) {
                            if (!this@ScreenHeaderFragment.isAdded) {
                                return
                            }
                            // The order matters here. The label is updated, resetScreenStatus
                            // clears the book version, and then checkSubjectAfterCheckGrade
                            // reconciles the subject and finally calls updateActivityFilter.
                            selectedGrade = gradeBody
                            selectedGrade?.let { gradeBody ->
                                StatsUtil.onEventWithParams(
                                    "mshk_GradeBox_Click",
                                    gradeBody.name
                                )
                                more_course_screen_grade.text = selectedGrade?.desc
                                resetScreenStatus()
                                checkSubjectAfterCheckGrade()

                                // After dismissing, the button is collapsed directly. The dismiss
                                // listener may collapse it again, which only repeats the same
                                // styling.
                                gradeDialogFragment.dismissAllowingStateLoss()
                                expandScreenTitle(0, false)
                            }
                        }
                    })

                    // Returning true lets a tap outside close the dialog, and the dismiss listener
                    // then collapses the grade button.
                    gradeDialogFragment?.setCancelOutsideCallback(object :
                        BaseCenterDialogFragment.CancelOutsideCallback {
                        override fun isCancelableOnTouchOutside(): Boolean {
                            return true
                        }
                    })

                    gradeDialogFragment?.setDismissListener(object : BaseDialogFragment.DismissListener {
                        override fun onDismiss() {
                            expandScreenTitle(0, false)

                        }
                    })
                    // Showing the dialog on childFragmentManager ties its lifecycle to this
                    // fragment.
                    gradeDialogFragment?.show(
                        childFragmentManager,
                        "SelectGradeDialog"
                    )
                }

                override fun onEmpty() {
                    showToast("获取年级信息失败")
                }
            })
    }

    /**
     * Keeps the selected subject when the new grade has a subject with the same name, and replaces
     * it with that grade's instance. Otherwise the subject is cleared.
     */
    private fun checkSubjectAfterCheckGrade() {

        launch() {
            // With no subject selected, the IO block is skipped and only updateActivityFilter
            // runs.
            selectedSubject?.let { currentSubject ->
                withContext(Dispatchers.IO) {
                    var subjects: List<GradeListByScreenResponse.InnerSubject>? =
                        null
                    if (screenData != null) {
                        subjects = findSubjectsForGrade(screenData!!)
                        // any stops at the first match. The predicate also assigns
                        // selectedSubject, so the matching object becomes the selection.
                        val hit = subjects.any {
                            if (currentSubject.name == it.name) {
                                selectedSubject = it
                                true
                            } else false
                        }
                        if (!hit) {
                            resetSubjectStatus()
                        }
                    } else {
                        // With no cache, the data is fetched again. If the fetch fails, or the
                        // selection was cleared in the meantime, the loading dialog is dismissed
                        // and the subject is left unchanged.
                        val resp = loadScreenData()
                        if (resp != null) {
                            subjects = findSubjectsForGrade(resp)
                            selectedSubject?.let { current ->
                                val hit = subjects.any {
                                    if (current.name == it.name) {
                                        selectedSubject = it
                                        true
                                    } else false
                                }
                                if (!hit) {
                                    resetSubjectStatus()
                                }
                            } ?: run {
                                LoadingDialogHelper.dismiss()
                            }
                        } else {
                            LoadingDialogHelper.dismiss()
                        }
                    }
                }
            }

            // This runs after the IO block in every branch. resetSubjectStatus clears the subject
            // in its own coroutine, so that clearing is not ordered with respect to this call.
            withContext(Dispatchers.Main) {
                updateActivityFilter()
            }
        }
    }

    private fun showSubjectDialog() {
        StatsUtil.onEvent("mshk_Subject_Click")

        launch() {
            withContext(Dispatchers.Main) {
                // The loading dialog is shown before the cache check, so it appears briefly even
                // when screenData is already available.
                LoadingDialogHelper.show(
                    requireActivity()
                )
            }
            // When screenData is cached, it is used without a network call. Otherwise the data is
            // loaded on IO.
            val resp: GradeListByScreenResponse? =
                screenData ?: withContext(Dispatchers.IO) { loadScreenData() }
            withContext(Dispatchers.Main) {
                LoadingDialogHelper.dismiss()
                // A null response only dismisses the loading dialog. The cache stays empty and no
                // subject dialog opens.
                resp?.let {
                    screenData = it
                    presentSubjectDialog(it)
                }
            }
        }
    }

    /**
     * Returns the localSubjects of the first grade whose name equals the selected grade's name. It
     * returns an empty list when no grade matches or the matching grade's localSubjects is null.
     */
    private fun findSubjectsForGrade(resp: GradeListByScreenResponse): List<GradeListByScreenResponse.InnerSubject> {
        resp.segments?.forEach {
            it.grades.forEach {
                if (it.name == selectedGrade?.name) {
                    it.localSubjects?.let {
                        if (!this@ScreenHeaderFragment.isAdded) return@let
                        return it
                    }
                }
            }
        }
        return mutableListOf()
    }

    /**
     * Despite its name, this only resets the book-version button to grey with a closed arrow and
     * clears selectedBookVersion. The button text is not changed.
     */
    private fun resetScreenStatus() {
        launch {
            withContext(Dispatchers.Main) {
                more_course_screen_other.setTextColor(
                    Color.parseColor(
                        "#666666"
                    )
                )
                more_course_screen_other.setRightDrawable(
                    getAppDrawable(R.drawable.more_course_arow_black_close)
                )
                // The clearing runs inside a launched coroutine, so it can finish after the caller
                // has moved on. presentSubjectDialog also sets selectedBookVersion to null
                // directly before it updates the filter.
                selectedBookVersion = null
            }
        }
    }

    /**
     * Puts the subject button back to its placeholder label, grey text and closed arrow, and
     * clears the selection on the main dispatcher.
     */
    private fun resetSubjectStatus() {
        launch {
            withContext(Dispatchers.Main) {
                more_course_screen_subject.text = "科目"
                more_course_screen_subject.setTextColor(
                    Color.parseColor(
                        "#666666"
                    )
                )
                more_course_screen_subject.setRightDrawable(
                    getAppDrawable(R.drawable.more_course_arow_black_close)
                )
                selectedSubject = null
            }
        }
    }

    private fun presentSubjectDialog(resp: GradeListByScreenResponse) {
        resp.segments?.forEach {
            for (grade in it.grades) {
                // Only the first grade whose name matches is used. The break at the end runs even
                // when that grade's localSubjects is null, and in that case no dialog is shown.
                if (grade.name == selectedGrade?.name) {
                    grade.localSubjects?.let { subjects ->
                        LoadingDialogHelper.dismiss()

                        if (this@ScreenHeaderFragment.isAdded) {
                            expandScreenTitle(1, true)

                            val subjectDialog =
                                ScreenSubjectDialogFragment.newInstance(
                                    subjects,
                                    selectedSubject
                                )

                            subjectDialog?.checkedListener = (object :
                                ScreenSubjectDialogFragment.OnSubjectCheckedListener {
                                override fun onChecked(subjectBody: GradeListByScreenResponse.InnerSubject?) {
                                    // A null pick is ignored and the dialog stays open.
                                    subjectBody ?: return
                                    StatsUtil.onEventWithParams(
                                        "mshk_SubjectBox_Click",
                                        subjectBody.name
                                    )
                                    // The label shows desc, while the filter sends name. The book
                                    // version is cleared before updateActivityFilter, so the
                                    // activity receives an empty book-version name.
                                    more_course_screen_subject.text = subjectBody.desc
                                    resetScreenStatus()
                                    selectedSubject = subjectBody
                                    selectedBookVersion = null
                                    updateActivityFilter()
                                    subjectDialog.dismissAllowingStateLoss()

                                    expandScreenTitle(1, false)
                                }
                            })

                            subjectDialog?.setDismissListener(object :
                                BaseDialogFragment.DismissListener {
                                override fun onDismiss() {
                                    expandScreenTitle(1, false)
                                }
                            })

                            subjectDialog?.setCancelOutsideCallback(object :
                                BaseCenterDialogFragment.CancelOutsideCallback {
                                override fun isCancelableOnTouchOutside(): Boolean {
                                    return true
                                }
                            })

                            subjectDialog?.show(
                                this@ScreenHeaderFragment.childFragmentManager,
                                "ScreenSubjectDialogFragment"
                            )
                        }
                    }

                    break
                }
            }
        }
    }

    private fun showOtherDialog() {
        StatsUtil.onEvent("mshk_Screen_Click")
        // The stats event is recorded even when the fragment is detached and the dialog never
        // opens.
        if (!this@ScreenHeaderFragment.isAdded) {
            return
        }

        val ma = requireActivity()
        // Book versions come from the activity's current fragment. If the host activity is of
        // another type, or the fragment or its bookVersions is null, nothing opens and the button
        // keeps its style.
        if (ma !is CourseMoreListActivity) {
            return
        }

        val fr = ma.currentFragment ?: return

        val bookVersions = fr.bookVersions ?: return

        expandScreenTitle(2, true)

        val screenOtherDialogFragment =
            ScreenOtherDialogFragment.newInstance(
                bookVersions,
                selectedBookVersion
            )

        screenOtherDialogFragment?.checkedListener = (object :
            ScreenOtherDialogFragment.OnBookVersionCheckedListener {
            override fun onChecked(checkedBody: NewUserResponse.BookVersionBody?) {
                checkedBody ?: return
                // Choosing a book version does not touch the grade or subject. It only pushes the
                // new combination to the activity.
                selectedBookVersion = checkedBody
                updateActivityFilter()
                screenOtherDialogFragment?.dismissAllowingStateLoss()

                expandScreenTitle(2, false)
            }
        })

        // The dismiss listener collapses the button whenever the dialog closes, including when the
        // user taps outside it.
        screenOtherDialogFragment?.setDismissListener(object :
            BaseDialogFragment.DismissListener {
            override fun onDismiss() {
                expandScreenTitle(
                    2,
                    false
                )
            }
        })
        screenOtherDialogFragment?.setCancelOutsideCallback(object :
            BaseCenterDialogFragment.CancelOutsideCallback {
            override fun isCancelableOnTouchOutside(): Boolean {
                return true
            }
        })
        screenOtherDialogFragment?.show(
            this@ScreenHeaderFragment.childFragmentManager,
            "ScreenOtherDialogFragment"
        )
    }

    /**
     * A subject or book version that is not set is sent as an empty string. The grade is sent as
     * is and may be null. Other host activity types get no update.
     */
    private fun updateActivityFilter() {
        val act = requireActivity()
        if (act is CourseMoreListActivity) {
            act.applyGrade(
                selectedGrade,
                selectedSubject?.name ?: "",
                selectedBookVersion?.bookVersionName ?: ""
            )
        }
    }

    /**
     * Dims the activity's content fragment while a filter dialog is open and removes the dim when
     * it closes. Other host activity types are left alone.
     */
    private fun setScreenPanelVisible(isVisible: Boolean) {
        val ma = requireActivity()
        if (ma is CourseMoreListActivity) {
            ma.setFragmentDimmed(isVisible)
        }
    }

    /**
     * This adds nothing to the base class. After it runs, the requireView-based getters throw,
     * which is why the callbacks above check isAdded first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
