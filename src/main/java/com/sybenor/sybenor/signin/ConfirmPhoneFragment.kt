/*
 * Shows the mobile number a student is already registered with, taken from a CheckStudentInfo that
 * ChooseChildFragment passes through ObjectRegistry. The contact button opens a call confirmation
 * dialog on phones only, and the login button goes to the mobile sign-in check.
 */
package com.sybenor.sybenor.signin

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.signin.model.CheckStudentInfo
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.utils.ViewUtils
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment

/**
 * 显示已注册的手机号，可联系客服或去登录
 */
class ConfirmPhoneFragment : SignBasicFragment(), View.OnClickListener {

    private var checkStudentInfo: CheckStudentInfo? = null


    companion object Factory {
        /**
         * Stores the key under the same name that onCreate reads; callers pass the key that
         * ObjectRegistry.register returned.
         */
        fun newInstance(key: String?): ConfirmPhoneFragment {
            val fragment = ConfirmPhoneFragment()
            val args = Bundle()
            args.putString("key", key)
            fragment.arguments = args
            return fragment
        }
    }

    override fun cancel() = R.layout.reg_confirm_phone_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = arguments?.getString("key")
        // Null when the key is absent or the object is not a CheckStudentInfo; the phone text is
        // then set from null. A recreation, e.g. after a rotation, reads it from the saved state,
        // as the registry entry is gone by then.
        checkStudentInfo = (savedInstanceState?.getSerializable("checkStudentInfo")
                ?: ObjectRegistry.remove(key)) as? CheckStudentInfo

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("checkStudentInfo", checkStudentInfo)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        view.findViewById<View>(R.id.contact_btn)?.setOnClickListener(this)
        view.findViewById<View>(R.id.login_btn)?.setOnClickListener(this)
        // setTextSafe receives null when checkStudentInfo could not be restored.
        ViewUtils.setTextSafe(view.findViewById<TextView>(R.id.phone), checkStudentInfo?.registeredMobile)

    }

    private fun showCallDialog() {
        try {
            // requireActivity below throws when the fragment is not attached, so the dialog is
            // skipped in that case.
            if (!isAdded) {
                return
            }
            // The dialog shows this formatted number, while the dial call below uses the same
            // digits without the separator.
            val phoneNumber = "021-12345678"
            val dialog: CommonConfirmDialogFragment = CommonConfirmDialogFragment.newInstance(
                    getAppString(R.string.study_course_detail_call), getAppString(R.string.cancel),
                    phoneNumber)
            dialog.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    ActivityUtils2.dial(context, "02112345678")
                }
            })
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            // Any exception while building or showing the dialog is caught and ignored, so a
            // failed show leaves the page unchanged.
            dialog.show(fragmentManager, "tel")
        } catch (e: Exception) {

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.contact_btn -> {
                // On tablets the contact button does nothing apart from click tracking.
                if (!TitleBarUtils.isPad(requireActivity())) {
                    showCallDialog()
                }
            }
            R.id.login_btn -> this.navigateTo(R.id.SignInCheckMobileNoFragment)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun load() = ""
}
