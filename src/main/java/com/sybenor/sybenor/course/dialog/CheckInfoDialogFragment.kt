/*
 * Shows a blocking dialog that asks the student to complete grade, city, name and school details.
 * initViews and onResume rebuild the shared progress list in LoginSessionManager and hide the rows
 * already filled in. The fill button opens the info activity at the grade or area step and marks
 * the dialog as shown in ConfigSharePreference. On the next resume the dialog hands over to
 * CheckSingleInfoDialogFragment when grade and location exist, or dismisses itself because the
 * flag is set.
 */
package com.sybenor.sybenor.course.dialog

import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.checkfillinfo.CheckFillInfoComponentActivity
import com.sybenor.sybenor.checkfillinfo.progressview.CheckInfoProgressBody
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment
import kotlin.jvm.JvmStatic

class CheckInfoDialogFragment : BaseCenterDialogFragment(), View.OnClickListener {

    private var gradeLayout: View? = null
    private var cityLayout: View? = null
    private var nameLayout: View? = null
    private var schoolLayout: View? = null

    companion object Factory {
        @JvmStatic
        fun newInstance(): CheckInfoDialogFragment {
            // Outside touches and the back key cannot cancel it, so only the close button or the
            // checks in onResume dismiss it.
            return CheckInfoDialogFragment().apply {
                setCancelOutsideCallback(object : BaseCenterDialogFragment.CancelOutsideCallback {
                    override fun isCancelableOnTouchOutside(): Boolean = false
                })
                isCancelable = false
            }
        }
    }

    /**
     * Called before each of the three dismissals this fragment performs in onResume and onClick.
     */
    private var dismissListener: DismissListener? = null

    fun setDismissListener(dismissListener: DismissListener?) {
        this.dismissListener = dismissListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsReporter.reportEvent(
            "m_mlDKdxYBcZ",
            "o_Z4XQWKstM0",
            true,
            "SELECT_COURSE_PAGE_FILL_INFO_LOAD",
            LoginSessionManager.getStudentId().toString()
        )
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setPhoneMargin(60f)
    }

    override fun initViews(view: View) {
        gradeLayout = view.findViewById(R.id.fillUserDialogGradeLayout)
        cityLayout = view.findViewById(R.id.fillUserDialogCityLayout)
        nameLayout = view.findViewById(R.id.fillUserDialogNameLayout)
        schoolLayout = view.findViewById(R.id.fillUserDialogSchoolLayout)

        view.findViewById<View>(R.id.fill_btn).setOnClickListener(this)
        view.findViewById<View>(R.id.close_btn).setOnClickListener(this)

        updateProgressItems()
    }

    override fun onResume() {
        super.onResume()

        // Runs each time the host resumes, including on return from
        // CheckFillInfoComponentActivity, so these checks see the data entered there.
        if (LoginSessionManager.hasLocation() && LoginSessionManager.hasGrade()) {
            // Grade and location are enough here even if name and school are still missing.
            // getProgressTotal is passed on to the follow-up dialog.
            CheckSingleInfoDialogFragment.newInstance(LoginSessionManager.getProgressTotal())
                .show(parentFragmentManager, "seafishDialog")
            dismissListener?.onDismiss()
            notifyDismissListener()
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        } else if (ConfigSharePreference.isCheckInfoDialogShown()) {
            dismissListener?.onDismiss()
            notifyDismissListener()
            dismissAllowingStateLoss()
        } else {
            // Neither condition holds, so the rows are refreshed to hide anything filled in
            // meanwhile.
            updateProgressItems()
        }
    }

    // Hides the rows already filled in and collects the missing steps as progress items.
    private fun updateProgressItems() {
        // The list is shared and this method runs from both initViews and onResume, so clearing it
        // first keeps steps from being added twice. Steps are added in type order 0 to 3. For
        // example, with grade and name known, the list ends up holding types 1 and 3.
        LoginSessionManager.progressBodies.clear()
        if (LoginSessionManager.hasGrade()) {
            // Rows are only ever hidden here and are never made visible again.
            gradeLayout?.visibility = View.GONE
        } else {
            LoginSessionManager.progressBodies.add(CheckInfoProgressBody().apply {
                type = 0
                content = "填写年级"
            })
        }

        if (LoginSessionManager.hasLocation()) {
            cityLayout?.visibility = View.GONE
        } else {
            LoginSessionManager.progressBodies.add(CheckInfoProgressBody().apply {
                type = 1
                content = "填写城市"
            })
        }

        if (LoginSessionManager.hasName()) {
            nameLayout?.visibility = View.GONE
        } else {
            LoginSessionManager.progressBodies.add(CheckInfoProgressBody().apply {
                type = 2
                content = "姓名或昵成"
            })
        }

        if (LoginSessionManager.hasSchool()) {
            schoolLayout?.visibility = View.GONE
        } else {
            LoginSessionManager.progressBodies.add(CheckInfoProgressBody().apply {
                type = 3
                content = "填写学校"
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_check_fill_info
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.fill_btn) {
            // Grade is asked for first. Once it is known, the activity opens at the area step
            // instead.
            if (!LoginSessionManager.hasGrade()) {
                CheckFillInfoComponentActivity.start(
                    requireActivity(), R.id.checkInfoSelectGradeFragment, ""
                )
            } else {
                CheckFillInfoComponentActivity.start(
                    requireActivity(), R.id.checkInfoselectAreaFragment, ""
                )
            }
            // The dialog stays open. Setting this flag makes the next onResume dismiss it if grade
            // and location are still incomplete.
            ConfigSharePreference.markCheckInfoDialogShown()
            AnalyticsReporter.reportEvent(
                "m_mlDKdxYBcZ",
                "o_M7Ck5MYTy6",
                true,
                "SELECT_COURSE_PAGE_FILL_INFO_CLICK_COMMIT",
                LoginSessionManager.getStudentId().toString()
            )
        } else if (v.id == R.id.close_btn) {
            ConfigSharePreference.markCheckInfoDialogShown()
            dismissListener?.onDismiss()
            dismissAllowingStateLoss()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    interface DismissListener {
        fun onDismiss()
    }
}
