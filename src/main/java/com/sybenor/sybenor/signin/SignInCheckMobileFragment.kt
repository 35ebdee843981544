/*
 * Checks the phone sign-in form and routes by the server's answer. A Next tap runs submitMobile,
 * which needs the licence box selected and a non-blank number before it calls
 * viewModel.checkMobile. The answer comes back through checkMobileIsValidLiveData, whose observer
 * either shows the error or picks the next screen. The licence state lives in the view model: a
 * tap asks for the flipped value, and the checkbox follows selectedLicenceStatusLiveData.
 */
package com.sybenor.sybenor.signin

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.model.MobileCheckInfo
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.widget.PhoneNumEditText

/**
 * Phone sign-in entry (graph destinations signInCheckMobileFragment and
 * SignInCheckMobileNoFragment): asks the server whether the number is registered and goes on to
 * the password or SMS-code sign-in, or to the picture check of registration.
 */
class SignInCheckMobileFragment : SignBasicFragment() {

    private var phoneInput: PhoneNumEditText? = null
    private var checkbox: ImageView? = null
    /**
     * Holds the number last sent for checking. The observer forwards this value, not the current
     * input text, so edits made after submitting are not passed on.
     */
    private var mobile: String = ""

    override fun initViews(view: View) {
        super.initViews(view)
        phoneInput = view.findViewById(R.id.phone_num_edit_text)
        phoneInput?.setKeyBoardListener(this)
        // Next is enabled while the number is complete, as on the change-mobile screen.
        phoneInput?.setOnPhoneTextStateListener { complete -> view.findViewById<View>(R.id.login_next_btn)?.isEnabled = complete }
        checkbox = view.findViewById(R.id.checkbox)
        checkbox?.setOnClickListener {
            // Does not select the box itself. The view changes only when the observer below
            // receives the new status.
            viewModel.setSelectedLicenceStatus(!checkbox!!.isSelected)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<View>(R.id.login_next_btn)?.setOnClickListener(this)
        viewModel.selectedLicenceStatusLiveData.observe(viewLifecycleOwner, { selected ->
            checkbox?.isSelected = selected
        })
        viewModel.checkMobileIsValidLiveData.observe(viewLifecycleOwner, EventObserver<RespBody<XueError, MobileCheckInfo>> { respBody ->
            if (!isAdded) {
                return@EventObserver
            }
            respBody.error?.run { showToast(mErrorMessage) } ?: respBody.result?.let { info ->
                val args = Bundle()
                args.putString("mobile", mobile)
                // An unregistered number (isToLogin false) goes to the picture check whatever
                // isHasPwd says. A registered number with a password goes to password sign-in. Any
                // other registered number goes to the SMS code screen with hasPwd set to false.
                if (!info.isToLogin) {
                    navigateTo(R.id.signUpVerifyImgFragment, args)
                } else if (info.isHasPwd) {
                    navigateTo(R.id.signInPasswordFragment, args)
                } else {
                    args.putBoolean("hasPwd", false)
                    navigateTo(R.id.LoginVerifyCodeFragment, args)
                }
            }
        })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.login_next_btn) {
            submitMobile()
        }
        super.onClick(v)
    }

    private fun submitMobile() {
        // The licence is checked first, so with the box clear and the field empty only the licence
        // toast shows.
        if (checkbox?.isSelected != true) {
            showToast(R.string.login_register_agree_licence_plz)
            return
        }
        mobile = phoneInput?.phoneText ?: ""
        if (CommonUtils.isBlank(mobile)) {
            showToast(R.string.login_reg_input_hint)
            return
        }
        viewModel.checkMobile(mobile)
    }

    override fun cancel(): Int = R.layout.signin_check_mobile_fragment

    override fun load(): String = getAppString(R.string.login_check_mobile_title)

    override fun getAnchorViewId(): Int = R.id.login_next_btn

    override fun getMovableViewId(): Int = R.id.main_content
}
