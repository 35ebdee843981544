/*
 * Signs a user in with a password for the mobile number passed in the fragment arguments. As the
 * user types, a text watcher turns the login button on at six or more characters and shows the
 * clear button and underline state. A login click trims the input and hands it to the view model.
 * The result comes back through mobilePwdSignInResult: an error shows a toast, and a success
 * passes action 1 to the host activity. The title-bar right button leads to verification-code
 * login instead.
 */
package com.sybenor.sybenor.signin

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.utils.InputMethodUtil
import com.sybenor.sybenor.widget.CustomEditText

class SignInPasswordFragment : SignBasicFragment(), View.OnClickListener {

    /**
     * Property initializer, so the string is resolved when the fragment object is constructed, not
     * when its view is created.
     */
    private val title: String = getAppString(R.string.login_password_title)
    private val passwordWatcher = PasswordTextWatcher()
    private var passwordEdit: CustomEditText? = null
    private var loginButton: TextView? = null
    private val forgetPasswordId = R.id.forget_password_btn
    private var clearButton: ImageView? = null
    private var mobile: String? = null
    private var passwordLine: View? = null
    private val contentId = R.id.main_content
    private val layoutId: Int = R.layout.login_password_fragment

    companion object {
        private const val MIN_PASSWORD_LENGTH = 6
    }

    override fun load(): String = title

    /**
     * The base title-bar fragment inflates this layout into its content container.
     */
    override fun cancel() = layoutId

    override fun getAnchorViewId(): Int = forgetPasswordId

    override fun getMovableViewId(): Int = contentId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read once on attach and may be null; it is passed unchanged to the view model and to
        // every navigation bundle below.
        mobile = arguments?.getString("mobile")
        StatsUtil.onEvent("PasswordLogin_load")
    }

    override fun initViews(view: View) {
        view.apply {
            super.initViews(view)
            passwordEdit = findViewById(R.id.pwd_edit)
            passwordEdit?.addTextChangedListener(passwordWatcher)
            // Inside apply, this is the view, so the fragment must be named explicitly as the
            // listener.
            passwordEdit?.setOnKeyBoardHideListener(this@SignInPasswordFragment)
            loginButton = findViewById(R.id.login_btn)
            loginButton?.setOnClickListener(this@SignInPasswordFragment)
            findViewById<TextView>(R.id.forget_password_btn)?.setOnClickListener(this@SignInPasswordFragment)
            clearButton = findViewById(R.id.phone_num_clear_btn)
            clearButton?.setOnClickListener(this@SignInPasswordFragment)
            passwordLine = findViewById(R.id.login_pwd_line)
            findViewById<ImageView>(R.id.signInPwdHideBtn)?.setOnClickListener(this@SignInPasswordFragment)
        }

        setRightButtonText(getAppString(R.string.login_confirm_code_title))
        // The elvis branch runs only when errorMsg is null, because apply returns its non-null
        // receiver; a result with neither field set does nothing.
        viewModel.mobilePwdSignInResult.observe(viewLifecycleOwner, EventObserver {
            it.errorMsg?.apply {
                showToast(this)
                val currentView = requireView()
                // This is the same login_pwd_line view that passwordLine holds.
                updateIndicator(true, currentView.findViewById(R.id.login_pwd_line))
            } ?: it.pwd?.apply {
                // Keeps requireActivity from throwing if the result arrives while the fragment is
                // detached.
                if (!isAdded) return@apply
                (requireActivity() as? SignInComponentActivity)?.handleAction(1)
                StatsUtil.onEvent("PasswordLoginSuccess")
            }
        })
        viewModel.mobilePwdSignInFillUser.observe(viewLifecycleOwner, EventObserver {
            navigateTo(R.id.signInCompleteUserInfoFragment)
        })
    }

    private fun login() {
        val accountText = passwordEdit?.editableText.toString()
        // Trim leading and trailing whitespace and control characters
        var left = 0
        var right = accountText.length - 1
        var endTrim = false
        // Scans from the left until the first kept character, then from the right. Example: "  ab
        // \n" moves left to 2, then moves right from 5 down to 3, giving "ab". With all-whitespace
        // input, left passes right and the result is empty.
        while (left <= right) {
            val startChar = if (!endTrim) accountText[left] else accountText[right]
            // Every character at or below the space code point is trimmed, including tabs,
            // newlines and other control characters.
            val startTrim = startChar <= ' '
            if (!endTrim) {
                if (!startTrim) {
                    endTrim = true
                } else {
                    left++
                }
            } else {
                if (!startTrim) break else right--
            }
        }

        val password = accountText.subSequence(left, right + 1).toString()
        // Needed because the button is enabled on untrimmed length: six spaces enable it, but they
        // trim to an empty string and stop here.
        if (CommonUtils.isBlank(password)) {
            showToast(R.string.login_password_hint)
            return
        }
        // The outcome is delivered asynchronously to the observers registered in initViews.
        viewModel.signInByMobilePwd(mobile, password)
    }

    /**
     * Hides the keyboard before switching to code login, and passes hasPwd and directLogin as
     * true.
     */
    override fun onRightButtonClick() {
        if (!isAdded) return
        InputMethodUtil.hideKeyboard(requireActivity(), passwordEdit)

        navigateTo(R.id.LoginVerifyCodeFragment, Bundle().apply {
            putString("mobile", mobile)
            putBoolean("hasPwd", true)
            putBoolean("directLogin", true)
        })
        StatsUtil.onEvent("VerificationCodeLogin_Click")
    }

    /**
     * Exactly one tracking call is made on each path; when detached, the click is tracked but
     * neither super.onClick nor the handlers run.
     */
    override fun onClick(view: View) {
        if (!isAdded) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        super.onClick(view)
        when (view.id) {
            R.id.login_btn -> {
                InputMethodUtil.hideKeyboard(requireActivity(), passwordEdit)
                login()
            }
            R.id.forget_password_btn -> {
                InputMethodUtil.hideKeyboard(requireActivity(), passwordEdit)

                navigateTo(R.id.changePwdVerifyCodeFragment, Bundle().apply {
                    putString("mobile", mobile)
                    putString("title", "设置新密码")
                    putBoolean("isAnim", true)
                })
            }
            R.id.phone_num_clear_btn -> {
                // setText fires the watcher, which disables login, hides the clear button and
                // deselects the underline.
                passwordEdit?.setText("")
            }
            R.id.signInPwdHideBtn -> {
                val currentView = requireView()
                resetPwdEdit(passwordEdit, currentView.findViewById(R.id.signInPwdHideBtn))
            }
            else -> {
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private inner class PasswordTextWatcher : TextWatcher {

        override fun afterTextChanged(editable: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Button enablement measures the whole editable text, spaces included, while the clear
         * button and underline depend only on whether s is empty.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val password = passwordEdit?.editableText.toString()
            loginButton?.apply {
                isEnabled = password.length >= MIN_PASSWORD_LENGTH
            }
            clearButton?.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
            passwordLine?.isSelected = s.isNotEmpty()
        }
    }
}
