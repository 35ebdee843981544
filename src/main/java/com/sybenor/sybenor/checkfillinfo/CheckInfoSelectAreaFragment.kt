/*
 * Reuses the area selection screen as a step of the fill-info flow, with progress marked up to
 * type 1. onCreate forbids going back and reports an area-load analytics event with the student
 * id. initViews shows the progress strip and sets up the title bar. Sending a modified area caches
 * the location info and moves the navigator to the next step.
 */
package com.sybenor.sybenor.checkfillinfo

import android.os.Bundle
import android.view.View
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.CustomTitleBar
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.signin.utils.LoginSessionManager

class CheckInfoSelectAreaFragment : SelectAreaFragment(), CustomTitleBar.TitleClickListener {

    override fun initViews(view: View) {
        super.initViews(view)
        view.findViewById<CheckInfoProgressView>(R.id.checkInfoAreaProgress)?.apply {
            visibility=View.VISIBLE
            setProgress(LoginSessionManager.progressBodies, 1)
        }
        titleBar?.apply {
            setMiddleTitle("完善个人信息")
            setRightTitle("跳过")
            setTitleClickListener(this@CheckInfoSelectAreaFragment)
        }
    }

    override fun getLayoutId(): Int =R.layout.fragment_checkinfo_select_area

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forbidBackToLastPage()
        AnalyticsReporter.reportEvent("m_mlDKdxYBcZ",
                "o_qGfSqt4qWn",true,"SELECT_COURSE_PAGE_FILL_INFO_AREA_LOAD",
                LoginSessionManager.getStudentId().toString())
    }

    override val areaType: Int = 1

    override fun sendModifiedArea(areaString: String) {
        CheckInfoNavigator.cacheLocationInfo()
        CheckInfoNavigator.navigateToNextCheckStep(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Skipping here finishes the host activity without reporting an event, unlike the name and
     * school steps.
     */
    override fun onRightClick() {
        requireActivity().finish()
    }

    override fun onLeftClick() {

    }

}
