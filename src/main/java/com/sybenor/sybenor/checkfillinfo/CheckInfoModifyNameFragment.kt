/*
 * Reuses the student-name editing screen as one step of the fill-info flow. Back navigation is
 * forbidden from onCreate, the progress strip is marked up to type 2, and the title bar's right
 * action is routed to this fragment. popBack is overridden so that, instead of going back, it
 * caches the name info and moves the navigator to the next step. The right action reports a skip
 * event and finishes the host activity, which ends the flow.
 */
package com.sybenor.sybenor.checkfillinfo

import android.os.Bundle
import android.view.View
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.CustomTitleBar
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.mine.modifyname.ModifyStudentNameFragment
import com.sybenor.sybenor.signin.utils.LoginSessionManager

class CheckInfoModifyNameFragment : ModifyStudentNameFragment(),CustomTitleBar.TitleClickListener {


    override fun getLayoutId(): Int {
        return R.layout.fragment_checkinfo_modify_name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forbidBackToLastPage()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        requireView().findViewById<CheckInfoProgressView>(R.id.checkProgressView)?.apply {
            visibility=View.VISIBLE
            // Type 2 selects this step and every step before it.
            setProgress(LoginSessionManager.progressBodies, 2)
        }
        requireView().findViewById<CustomTitleBar>(R.id.titleBar)?.apply {
            setMiddleTitle("完善个人信息")
            setRightTitle("跳过")
            setTitleClickListener(this@CheckInfoModifyNameFragment)
        }


    }

    override fun updateName(name: String) {
        viewModel.updateName(name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun popBack() {
        CheckInfoNavigator.cacheNameInfo()
        CheckInfoNavigator.navigateToNextCheckStep(this)
    }

    override fun onRightClick() {
        AnalyticsReporter.reportEvent("m_mlDKdxYBcZ",
                "o_AqeZqbWlXG",true,"SELECT_COURSE_PAGE_FILL_INFO_SKIP_UPDATE_NAME",
                LoginSessionManager.getStudentId().toString())
        requireActivity().finish()
    }

    override fun onLeftClick() {

    }

}
