/*
 * Fragment with a single phone button that offers a call to customer service. initViews underlines
 * the button's text and registers the fragment as its listener. A click runs load only when
 * TitleBarUtils.isCallable returns false for the host activity, and load shows a confirm dialog
 * whose confirm action dials the number. Every click, whatever the view, is also passed to the
 * analytics tracker.
 */
package com.sybenor.sybenor.mine.school

import android.text.Html
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.utils.H5UrlUtils
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment

class SchoolCustomerFragment : BaseFragment(), View.OnClickListener {
    companion object {
        fun newInstance(): SchoolCustomerFragment {
            return SchoolCustomerFragment()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tel_btn -> {
                if (!TitleBarUtils.isCallable(getHostActivity())) {
                    load()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun load() {
        try {
            // The dialog shows the number with a dash, while the dial call passes the digits only.
            // Both are literals, so changing the number means editing both.
            val commonConfirmDialogFragment = CommonConfirmDialogFragment.newInstance(resources.getString(R.string.study_course_detail_call), resources.getString(R.string.cancel), "021-55501234")
            commonConfirmDialogFragment.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    ActivityUtils2.dialPhone(getHostActivity(), "02155501234")
                }
            })
            // getHostActivity()!! throws if the fragment is detached. The catch logs that and any show
            // failure instead of crashing.
            commonConfirmDialogFragment.show(getHostActivity()!!.supportFragmentManager, "tel")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId() = R.layout.school_customer_fragment

    override fun initViews(view: View) {
        val telBtn: TextView = view.findViewById(R.id.tel_btn)
        telBtn.setOnClickListener(this@SchoolCustomerFragment)
        // Builds the underlined spanned text from the label already set in the layout, then
        // replaces that label with it.
        val spanned = Html.fromHtml(H5UrlUtils.underlineText(telBtn.text.toString()))
        telBtn.text = spanned
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
