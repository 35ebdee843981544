/*
 * Collects a replacement mobile number, checks its format locally, then asks the view model to
 * check it along with the current number and the correctToken passed in by the previous screen.
 * The enter button follows the phone input's reported state, and a click runs the format check
 * before the request. A true result on checkNewMobileLiveData opens the verification-code screen
 * in its update mode.
 */
package com.sybenor.sybenor.signin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.widget.PhoneNumEditText
import java.util.regex.Pattern

open class ChangeMobileFragment : SignBasicFragment(), View.OnClickListener {
    private var phoneText: String? = null
    private var enterButton: TextView? = null
    private var mobile: String? = null
    private var correctToken: String? = null

    /**
     * Both values come from the navigation arguments and are null when absent; they are passed on
     * unchanged to checkNewMobile and to the next screen.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mobile = arguments?.getString("mobile")
        correctToken = arguments?.getString("correctToken")
    }

    override fun load(): String  = getHostActivity()!!.getString(R.string.login_change_mobile_title)

    override fun cancel() = R.layout.login_change_mobile_fragment

    override fun getAnchorViewId(): Int = R.id.enter_btn

    override fun getMovableViewId(): Int = R.id.main_content

    override fun initViews(view: View) {
        super.initViews(view)
        enterButton = view.findViewById(R.id.enter_btn)
        enterButton?.setOnClickListener(this)
        val phoneEditText = requireView().findViewById<PhoneNumEditText>(R.id.phone_num_edit_text)
        phoneEditText?.setHintText(R.string.login_input_new_mobile_tip_desc1)
        phoneEditText?.setOnPhoneTextStateListener(onPhoneTextListener)
        phoneEditText?.setKeyBoardListener(this)
        phoneEditText?.requestFocus()
        // Only a true result navigates; false leaves the user on this screen.
        viewModel.checkNewMobileLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it){
                val bundle = Bundle()
                // The number is read from the input at navigation time, so it is the value
                // currently shown rather than the one cached in phoneText.
                bundle.putString("mobile",requireView().findViewById<PhoneNumEditText>(R.id.phone_num_edit_text)?.phoneText)
                bundle.putBoolean("isAnim", true )
                // Type 1 makes the verification screen send the code through updateMobile instead
                // of checking the old number again.
                bundle.putInt("type",1)
                bundle.putString("correctToken",correctToken)
                this@ChangeMobileFragment.navigateTo(R.id.changeMobileVerifyCodeFragment,bundle)//跳转路径
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.enter_btn -> submitNewMobile()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    private var enterEnabled = false
    private val onPhoneTextListener: PhoneNumEditText.OnPhoneTextStateListener =
            object : PhoneNumEditText.OnPhoneTextStateListener {
                override fun onStateChanged(enable: Boolean) {
                    // Copies the input's own validity report onto the button, so submitNewMobile
                    // can only be reached while the input reports itself enabled.
                    enterEnabled = enable
                    enterButton?.isEnabled = enterEnabled
                    phoneText = requireView().findViewById<PhoneNumEditText>(R.id.phone_num_edit_text)?.phoneText
                }
            }

    private fun submitNewMobile() {
        val newMobile = requireView().findViewById<PhoneNumEditText>(R.id.phone_num_edit_text)?.phoneText
        // Needs a leading 1 followed by exactly ten digits, so exactly 11 characters.
        // For example, "13812345678" matches as 1 plus "3812345678".
        if (!Pattern.matches("^1\\d{10}$", newMobile)) {
            showToast("手机号有误，请重新输入")
            return
        }
        // The answer comes back through checkNewMobileLiveData, which initViews observes.
        viewModel.checkNewMobile(mobile,newMobile,correctToken)
        StatsUtil.onEvent("ChangeConfirm_Click")
    }

}
