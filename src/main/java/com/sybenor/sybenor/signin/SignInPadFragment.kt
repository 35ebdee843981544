/*
 * Runs a tablet sign-in screen where a phone number is logged in either with an SMS verification
 * code or with a password, using the activity-scoped SignInViewModel. Clicks on the code button,
 * login button, tabs and licence checkbox call view-model methods, and the LiveData observers
 * registered in initViews act on the results. Depending on the result, an observer runs the next
 * step of the code flow, starts a 60-second resend countdown, or moves on to sign-up, child check,
 * phone confirmation or user-info completion. The flags mobileChecked, isRegistered and
 * imageVerified record how far the code flow has got for the current number, and changing the
 * number or the tab resets them. A main-looper Handler drives the countdown by reposting one
 * message per second, and a KeyboardHeightProvider moves the form above the keyboard once the
 * layout has been measured.
 */
package com.sybenor.sybenor.signin

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.checknettool.netcheck.XueCheckNetUtils
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.model.CheckStudentInfo
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.signin.model.MobileCheckInfo
import com.sybenor.sybenor.signin.model.MobilePwdSignVmData
import com.sybenor.sybenor.signin.model.RegEntryInfo
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.signin.viewmodel.SignInViewModel
import com.sybenor.sybenor.signin.widget.SignInTabView
import com.sybenor.sybenor.signin.widget.keyboard.KeyboardHeightProvider
import com.sybenor.sybenor.signin.widget.keyboard.KeyboardStateListener
import com.sybenor.sybenor.splashad.AdvertSelector
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.utils.InputMethodUtil
import com.sybenor.sybenor.utils.StringUtil
import com.sybenor.sybenor.visitor.view.VisitorActivity
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.widget.PadCodeEditText
import com.sybenor.sybenor.widget.PadNumEditText

class SignInPadFragment : BaseFragment(), View.OnClickListener {

    /**
     * Created lazily in adjustLayoutHeights unless setKeyboardHelper already supplied one; a
     * supplied helper gets no listener from this fragment.
     */
    private var keyboardHelper: KeyboardHeightProvider? = null
    /**
     * Top margin that vertically centres loginLayout; also the base of the scroll target used when
     * the keyboard opens.
     */
    private var topOffset: Int = 0

    /**
     * Number the code flow last ran for; the code button compares new input against it to decide
     * whether to reset the flow flags.
     */
    private var phoneNumber: String? = null
    private var password: String? = null
    private var verifyCode: String? = null
    private var returnButton: ImageView? = null
    private var codeLoginTab: SignInTabView? = null
    private var pwdLoginTab: SignInTabView? = null
    private var agreementLink: TextView? = null
    /**
     * True while the password tab is active; the input listeners and the countdown handler both
     * branch on it.
     */
    private var passwordMode: Boolean = false
    /**
     * Set by the checkMobile result: false when the result is isToLogin, otherwise true. When
     * true, sending a code goes through image verification and login goes through
     * signUpCheckVerifyCode.
     */
    private var isRegistered: Boolean = false

    private var titleTips: TextView? = null

    private var phoneInput: PadNumEditText? = null
    private var passwordInput: PadCodeEditText? = null
    private var phoneCodeLayout: ConstraintLayout? = null
    private var loginLayout: ConstraintLayout? = null
    private var scrollRootLayout: ConstraintLayout? = null
    private var scrollView: ScrollView? = null
    private var rootLayout : ConstraintLayout? = null

    private var phoneCodeInput: PadCodeEditText? = null
    private var checkbox: ImageView? = null
    private var regButton: TextView? = null
    private var codeGetButton: TextView? = null
    protected val viewModel: SignInViewModel by activityViewModels()
    /**
     * Set only after the image dialog passes; reset whenever the number or tab changes.
     */
    private var imageVerified: Boolean = false
    /**
     * True once checkMobile succeeded for phoneNumber, so later presses of the code button skip
     * the check.
     */
    private var mobileChecked: Boolean = false

    /**
     * The code button needs only a full phone number. The login button also needs the field of the
     * active mode to be full, e.g. in password mode a full phone plus at least one password
     * character.
     */
    private val phoneStateListener = object : PadNumEditText.OnPhoneTextStateListener {
        override fun onTextStateChanged(full: Boolean) {
            codeGetButton?.isEnabled = full
            if (!passwordMode) {
                regButton?.isEnabled = full && phoneCodeInput?.isFullLength() == true
            } else {
                regButton?.isEnabled = full && passwordInput?.isFullLength() == true
            }
        }
    }

    /**
     * Acts only in password mode, so typing in the hidden code field cannot enable the login
     * button.
     */
    private val pwdStateListener = object : PadCodeEditText.OnPhoneTextStateListener {
        override fun onTextStateChanged(full: Boolean) {
            if (passwordMode) {
                regButton?.isEnabled = full && phoneInput?.isFullLength() == true
            }
        }
    }
    /**
     * Acts only in code mode, mirroring pwdStateListener.
     */
    private val codeStateListener = object : PadCodeEditText.OnPhoneTextStateListener {
        override fun onTextStateChanged(full: Boolean) {
            if (!passwordMode) {
                regButton?.isEnabled = full && phoneInput?.isFullLength() == true
            }
        }
    }

    /**
     * Mirrors focus onto the container's selected state so the whole code row highlights.
     */
    private val codeFocusListener: PadCodeEditText.OnPhoneTextFocusListener = object : PadCodeEditText.OnPhoneTextFocusListener {
        override fun onFocusChanged(hasFocus: Boolean) {
            phoneCodeLayout?.isSelected = hasFocus
        }
    }

    // Ticks the resend countdown of the code button once per second
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        // arg1 holds the seconds left before this tick and is decremented on arrival. With 60
        // sent, the first tick shows the resent tip plus 59 and keeps the button disabled. At 0 it
        // shows only the resent tip and re-enables the button. A negative count shows the get-code
        // tip.
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_COUNTDOWN) {
                // Returning before the repost ends the chain, so leaving code mode or detaching
                // stops the countdown for good.
                if (passwordMode) return
                if (!isAdded) return
                msg.arg1 = msg.arg1 - 1
                codeGetButton?.isEnabled = msg.arg1 <= 0
                val resent =
                    if (msg.arg1 > 0) {
                        getString(R.string.login_confirm_code_resent_tip) +
                                " " +
                                getString(
                                    R.string.common_num_replace_string,
                                    msg.arg1.toString()
                                )
                    } else if (msg.arg1 == 0) {
                        getString(R.string.login_confirm_code_resent_tip)
                    } else {
                        getString(R.string.login_pad_code_get_tips)
                    }

                codeGetButton?.text = resent
                // A disabled button means arg1 is still above zero, so only then is the next tick
                // scheduled.
                if (codeGetButton?.isEnabled == false) {
                    sendCountdownDelayed(msg.arg1)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops pending ticks so the handler never touches this fragment's views after they are
        // gone.
        countdownHandler.removeMessages(MSG_COUNTDOWN)
        super.onDestroyView()
    }

    /**
     * Posts one tick a second later carrying the current count; the handler does the decrement.
     */
    private fun sendCountdownDelayed(seconds: Int) {
        val message = Message.obtain()
        message.what = MSG_COUNTDOWN
        message.arg1 = seconds
        countdownHandler.sendMessageDelayed(message, 1000L)
    }

    private fun cancelCountdown() {
        countdownHandler.removeMessages(MSG_COUNTDOWN)
        val message = Message.obtain()
        message.what = MSG_COUNTDOWN
        message.arg1 = -1
        countdownHandler.sendMessage(message)
    }

    fun setKeyboardHelper(helper: KeyboardHeightProvider?) {
        keyboardHelper = helper
    }

    /**
     * Returns the helper held here, or null if none was set or created yet.
     */
    fun cancel(): KeyboardHeightProvider? {
        return keyboardHelper
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatsUtil.onEventRealTime("PhoneNumberInput_load")
        // Starts every new fragment instance with the licence unchecked; the observer in initViews
        // copies this onto the checkbox.
        viewModel.setSelectedLicenceStatus(false)
    }

    override fun onResume() {
        super.onResume()
        // ADJUST_NOTHING stops the window from resizing for the keyboard; the
        // KeyboardHeightProvider listener shifts the form with padding and scrolling instead.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        scrollRootLayout = view.findViewById(R.id.scroll_root_view)
        scrollView = view.findViewById(R.id.scroll_view)
        loginLayout = view.findViewById(R.id.login_view)
        rootLayout = view.findViewById(R.id.root_view)

        returnButton =  view.findViewById(R.id.return_view)
        codeLoginTab = view.findViewById(R.id.codeLogin)
        pwdLoginTab = view.findViewById(R.id.pwdLogin)
        agreementLink = view.findViewById(R.id.pad_agreement_link)

        titleTips = view.findViewById(R.id.tvTitleTips)

        phoneInput = view.findViewById(R.id.etPhoneNum)
        passwordInput = view.findViewById(R.id.etPwd)
        phoneCodeLayout = view.findViewById(R.id.clPhoneCode)
        phoneCodeInput = view.findViewById(R.id.etPhoneCode)
        codeGetButton = view.findViewById(R.id.tvCodeGet)
        regButton = view.findViewById(R.id.login_reg_btn)

        // Length thresholds for the input widgets (11 for the phone, 1 for password and code);
        // isFullLength and the state listeners report against them.
        phoneInput?.setCheckLength(11,false)
        passwordInput?.setCheckLength(1,true)
        phoneCodeInput?.setCheckLength(1,true)
        regButton?.setOnClickListener(this)

        checkbox = view.findViewById(R.id.checkbox)
        phoneInput?.setHintText(R.string.login_reg_input_hint)
        passwordInput?.setHintText(R.string.login_password_hint)
        phoneCodeInput?.setHintText(R.string.login_pad_code_hint)
        setupAgreementLinks(agreementLink)
        returnButton?.setOnClickListener { view ->
            openVisitorLogin()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        phoneInput?.setOnPhoneTextStateListener(phoneStateListener)
        passwordInput?.setOnPhoneTextStateListener(pwdStateListener)
        phoneCodeInput?.setOnPhoneTextStateListener(codeStateListener)
        phoneCodeInput?.setOnPhoneTextFocusListener(codeFocusListener)
        // Writes the negated state to the view model instead of the view; the checkbox itself
        // changes only through the observer below.
        checkbox?.setOnClickListener { view ->
            viewModel.setSelectedLicenceStatus(!checkbox!!.isSelected)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Runs the code flow one step at a time. A blank number shows a toast. A number differing
        // from phoneNumber resets all three flags. If unchecked it calls checkMobile and lets its
        // observer continue. If checked and isRegistered is false it requests a digital code. If
        // isRegistered is true it sends the code once the image is verified, otherwise it shows
        // the image dialog.
        codeGetButton?.setOnClickListener { view ->
            val inputPhone: String? = phoneInput?.getPadText() ?: ""
            if (CommonUtils.isBlank(inputPhone)) {
                showToast(R.string.login_reg_input_hint)
            } else {
                if (inputPhone != phoneNumber) {
                    imageVerified = false
                    isRegistered = false
                    mobileChecked = false
                }
                phoneNumber = inputPhone
                if (mobileChecked) {
                    if (isRegistered) {
                        if (imageVerified) {
                            sendVerifyCode()
                        } else {
                            showImageVerifyDialog()
                        }
                    } else {
                        viewModel.getDigitalVerifyCode(phoneNumber)
                    }
                } else {
                    viewModel.checkMobile(phoneNumber)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // passwordMode is still false here, so the screen opens on the code tab with fields and
        // flags cleared.
        updateLoginTabs()
        codeLoginTab?.setTitle(getString(R.string.login_verify_code_title))
        pwdLoginTab?.setTitle(getString(R.string.login_password_title))
        codeLoginTab?.setOnClickListener { view ->
            passwordMode = false
            updateLoginTabs()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        pwdLoginTab?.setOnClickListener { view ->
            passwordMode = true
            updateLoginTabs()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Overrides the code-button state set by updateLoginTabs, so both buttons wait for the
        // input listeners.
        regButton?.isEnabled = false
        codeGetButton?.isEnabled = false
        viewModel.selectedLicenceStatusLiveData.observe(viewLifecycleOwner, Observer<Boolean> { selected: Boolean ->
            if (!isAdded) {
                return@Observer
            }
            checkbox?.isSelected = selected
        })

        viewModel.digitalVerifyCodeLiveData.observe(viewLifecycleOwner, EventObserver<Boolean>{
            // Clearing pending ticks first keeps a single countdown chain running when a code is
            // requested again.
            countdownHandler.removeMessages(MSG_COUNTDOWN)
            sendCountdownDelayed(60)
            ToastUtils.showNonEmpty("验证码已发送至" + StringUtil.maskPhoneNumber(phoneNumber))
        })

        // An errorMsg shows a toast and switches to the code tab, which clears the fields and
        // flags. Otherwise a non-null pwd hands off to the host activity. With both null nothing
        // happens.
        viewModel.mobilePwdSignInResult.observe(viewLifecycleOwner, EventObserver<MobilePwdSignVmData>{ data ->
            if (data.errorMsg != null) {
                showToast("登录信息有误，请选择验证码登录")
                passwordMode = false
                updateLoginTabs()
            } else if(data.pwd != null) {
                if (isAdded) {
                    (requireActivity() as? SignInComponentActivity)?.handleAction(1)
                    StatsUtil.onEvent("PasswordLoginSuccess")
                }
            }
        })
        viewModel.mobilePwdSignInFillUser.observe(viewLifecycleOwner, EventObserver<Boolean>{
            this.navigateTo(R.id.signInCompleteUserInfoFragment)
        })
        // Only a non-failed result records login success, posts the event and hands off to the
        // host activity; the VerificationCodeLoginSuccess stat and AdvertSelector.reset run in
        // either case.
        viewModel.digitalVerifyCodeSignLiveData.observe(viewLifecycleOwner, EventObserver<LoginInfo>{ loginInfo ->
            if (!isAdded) {
                return@EventObserver
            }
            if (!loginInfo.failed) {
                StatsUtil.onEventRealTime("LoginRegistration_loginsuccess")
                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4007))
                (requireActivity() as? SignInComponentActivity)?.handleAction(1)
            }
            StatsUtil.onEvent("VerificationCodeLoginSuccess")
            AdvertSelector.reset()
        })

        // An error's message is toasted and mobileChecked stays false, so the next press checks
        // again. When error is null and the host is SignInComponentActivity, the number counts as
        // checked. An isToLogin result then requests a digital code; any other result sends the
        // code directly or through the image dialog.
        viewModel.checkMobileIsValidLiveData.observe(viewLifecycleOwner, EventObserver<RespBody<XueError, MobileCheckInfo>>{ respBody ->
            if (!isAdded) {
                return@EventObserver
            }
            respBody.error?.run { showToast(mErrorMessage) } ?: (requireActivity() as? SignInComponentActivity)?.let {
                mobileChecked = true
                if (respBody.result?.isToLogin == true) {
                    isRegistered = false
                    viewModel.getDigitalVerifyCode(phoneNumber)
                } else {
                    isRegistered = true
                    if (imageVerified) {
                        sendVerifyCode()
                    } else {
                        showImageVerifyDialog()
                    }
                }
            }
        })

        // Only a true result starts the 60-second countdown and the toast with the masked number.
        viewModel.sendVerifyCodeLiveData.observe(viewLifecycleOwner, EventObserver<Boolean>{ b ->
            if (b) {
                countdownHandler.removeMessages(MSG_COUNTDOWN)
                sendCountdownDelayed(60)
                ToastUtils.showNonEmpty(
                    "验证码已发送至" + StringUtil.maskPhoneNumber(phoneNumber)
                )
            }
        })

        // isToRegister leads to signUp via submitLoginWithPhone; otherwise the child check runs
        // via submitRegEntry.
        viewModel.signUpCheckVerifyCodeLiveData.observe(viewLifecycleOwner, EventObserver<RegEntryInfo>{ info ->
            if (info.isToRegister) {
                submitLoginWithPhone(info.getPlatformSid(), info.correctToken)
            } else {
                submitRegEntry(info.getPlatformSid(), info.correctToken)
            }
        })

        // Instead of a signUp, the info object is stored in ObjectRegistry and only the returned
        // key is put in the Bundle for confirmPhoneFragment.
        viewModel.checkStudentInfoLiveData.observe(viewLifecycleOwner, EventObserver<CheckStudentInfo>{ checkStudentInfo ->
            if (checkStudentInfo.isToRegister) {
                submitLoginWithPhone(
                    checkStudentInfo.platformSid,
                    checkStudentInfo.token
                )
            } else {
                val bundle = Bundle()
                bundle.putString("key", ObjectRegistry.register(checkStudentInfo))
                this.navigateTo(R.id.confirmPhoneFragment, bundle)
            }
        })

        // Hands off to the host activity only when LoginSessionManager reports the login info was
        // saved.
        viewModel.signUpInfoLiveData.observe(viewLifecycleOwner, EventObserver<LoginInfo>{ loginInfo ->
            if (LoginSessionManager
                    .saveLoginInfo(loginInfo, loginInfo.token, false)
            ) {
                StatsUtil.onEventRealTime("LoginRegistration_success")
                (requireActivity() as? SignInComponentActivity)?.handleAction(1)
            }
        })
        // Posted so that it runs after the first layout pass, when rootLayout and loginLayout have
        // real heights.
        view.post(::adjustLayoutHeights)
    }

    private fun submitRegEntry(platformSid: Long, correctToken: String) {
        // Delegates to the view model's child check; its result arrives through
        // checkStudentInfoLiveData.
        viewModel.checkChild(platformSid, correctToken)
    }

    private fun showImageVerifyDialog() {
        // Passing the image check marks the number verified and sends the code straight away.
        // Cancelling only dismisses, so the next press shows the dialog again.
        val fragment = SignUpPadVerifyImgFragment.newInstance()
        fragment.setVerifyPassListener(object : SignUpPadVerifyImgFragment.VerifyPassListener {
            override fun onVerifyPassed() {
                imageVerified = true
                fragment.dismissAllowingStateLoss()
                sendVerifyCode()
            }
        })
        fragment.setCancelClickListener(object : SignUpPadVerifyImgFragment.CancelClickListener {
            override fun onCancelClick() {
                fragment.dismissAllowingStateLoss()
            }
        })
        // Added through the activity's fragment manager; commitAllowingStateLoss lets the
        // transaction go through even after state has been saved.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(fragment, "showRegImage")
            .commitAllowingStateLoss()
    }

    private fun submitLoginWithPhone(platformSid: Long, correctToken: String?) {
        // Uses the phoneNumber field, i.e. the number last taken by the code button or
        // submitLogin.
        viewModel.signUp(platformSid, phoneNumber, correctToken)
    }

    private fun sendVerifyCode() {
        viewModel.sendVerifyCode(phoneNumber)
    }

    private fun shakeCheckbox() {
        // Plays the shake on the checkbox to point at the unchecked licence; the listener
        // callbacks do nothing.
        val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.checkbox_shake)
        shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        checkbox?.startAnimation(shakeAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows or hides the base fragment's loading indicator while any view-model request is
        // running.
        viewModel.progressLoadingLiveData.observe(viewLifecycleOwner, EventObserver<Boolean>{ loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    // Centres the login form and moves it above the soft keyboard when it opens
    private fun adjustLayoutHeights() {
        scrollRootLayout?.layoutParams?.apply {
            // Stretches the scroll content to the root's height so the form fills at least one
            // screen; the non-null assertions throw if either view is missing from the layout.
            height = rootLayout?.height!!
            scrollRootLayout?.layoutParams = this
        }

        // For example, a root 1200 px tall and a form 600 px tall give a top margin of 300 px.
        topOffset = (rootLayout!!.height - loginLayout!!.height) / 2
        (loginLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            this.topMargin = topOffset

            loginLayout?.layoutParams = this
        }
        // Only the first call creates and shows a helper and raises the keyboard on the phone
        // field; a helper supplied earlier skips all of this.
        if (keyboardHelper == null) {
            keyboardHelper = KeyboardHeightProvider(requireActivity()).also {
                it.show()
                it.setListener(object : KeyboardStateListener {
                    override fun onKeyboardStateChanged(open: Boolean, height: Int) {
                        Log.d("onKeyboardListener", "height:$height")
                        if (open) {
                            // The extra bottom padding of 200 px plus the keyboard height gives
                            // the ScrollView room to scroll the form up.
                            scrollRootLayout?.setPadding(
                                0, 0, 0, 200 + height
                            )
                            // Posted so the scroll runs after the padding change has been laid
                            // out. For example, a topOffset of 300 at density 2 scrolls to 300 +
                            // 200 = 500 px.
                            scrollRootLayout?.post {
                                scrollView?.scrollTo(
                                    0,
                                    topOffset + com.app.hubert.guide.util.ScreenUtils.dp2px(
                                        requireActivity(),
                                        100
                                    )
                                )
                            }
                        } else {
                            // Removing the padding and scrolling to the top restores the centred
                            // layout.
                            scrollRootLayout?.setPadding(0, 0, 0, 0)
                            scrollView?.scrollTo(0, 0)
                        }
                    }
                })
            }
            phoneInput?.showKeyboard()
        }

    }

    private fun updateLoginTabs() {
        // Switching tabs stops any running countdown.
        countdownHandler.removeMessages(MSG_COUNTDOWN)
        if (passwordMode) {
            codeLoginTab?.setSelectedTab(false)
            pwdLoginTab?.setSelectedTab(true)
            titleTips?.text = getText(R.string.login_pad_pwd_tips)
            passwordInput?.clear()
            phoneCodeInput?.clear()
            passwordInput?.visibility = View.VISIBLE
            phoneCodeLayout?.visibility = View.GONE

        } else {
            codeLoginTab?.setSelectedTab(true)
            pwdLoginTab?.setSelectedTab(false)
            titleTips?.text = getText(R.string.login_pad_code_tips)
            passwordInput?.clear()
            phoneCodeInput?.clear()
            passwordInput?.visibility = View.GONE
            phoneCodeLayout?.visibility = View.VISIBLE
        }
        // Resetting the flags means the code flow starts again with a fresh mobile check after any
        // tab switch; the code button stays usable if the phone number is already full.
        regButton?.isEnabled = false
        isRegistered = false
        imageVerified = false
        mobileChecked = false
        codeGetButton?.isEnabled = phoneInput?.isFullLength() ?: false
    }

    private fun submitLogin() {
        // Checks run in a fixed order: licence first, then the phone number, then the field of the
        // active mode. Any early return skips the click stat at the end.
        if (!checkbox!!.isSelected) {
            val hostActivity: Activity? = activity
            if (hostActivity != null) {
                // The keyboard is hidden before the toast and the shake play.
                InputMethodUtil.hideKeyboardFromActivity(hostActivity)
            }
            showToast(R.string.login_register_agree_licence_plz)
            shakeCheckbox()
            return
        }
        // Reads the phone input again, so login uses what is typed now rather than the number
        // stored by the code button.
        phoneNumber = phoneInput?.let {
            it.padText ?: ""
        } ?: ""

        if (CommonUtils.isBlank(phoneNumber)) {
            showToast(R.string.login_reg_input_hint)
            return
        }
        if (passwordMode) {
            password = passwordInput?.let {
                it.getPadText() ?: ""
            } ?: ""
            if (CommonUtils.isBlank(password)) {
                showToast(R.string.login_password_hint)
                return
            }
            viewModel.signInByMobilePwd(phoneNumber, password)
        } else {
            verifyCode = phoneCodeInput?.let {
                it.getPadText() ?: ""
            } ?: ""
            if (CommonUtils.isBlank(verifyCode)) {
                showToast(R.string.login_pad_code_hint)
                return
            }
            // isRegistered, set by the checkMobile result, decides between a plain code login and
            // the signUpCheckVerifyCode path that ends in signUp or the child check.
            if (!isRegistered) {
                viewModel.signInByVerifyCode(phoneNumber, verifyCode)
            } else {
                val model = viewModel
                model.signUpCheckVerifyCode(this, phoneNumber, if (verifyCode == null) "" else verifyCode)
            }
        }
        StatsUtil.onEvent("LoginRegistration_Click")
    }

    override fun onClick(v: View) {
        // Only the login button is routed here; every click is still reported to the tracker.
        if (v.id == R.id.login_reg_btn) {
            submitLogin()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    fun openVisitorLogin() {
        // Hides the keyboard opened from the code field before starting VisitorActivity.
        phoneCodeInput?.hideKeyboard()
        VisitorActivity.LAUNCHER.startFromActivity(requireActivity())
    }

    /**
     * Builds the consent sentence from a format string with three agreement names; the first two
     * carry an appended separator that falls inside their spans. Each name is located with indexOf
     * and turned into a span that opens its agreement page titled with the app name. A name not
     * found (index -1) gets no span.
     */
    private fun setupAgreementLinks(view: TextView?) {
        val mUserAgreementStr = getString(R.string.login_pad_user_agreement) + "、"
        val mUserAgreementPrivateStr = getString(R.string.login_pad_private_agreement) + "、"
        val mUserAgreementKarpStr = getString(R.string.young_pad_protect_private_agreement)
        val agreementStr =
            getString(
                R.string.login_pad_register_agree_content,
                mUserAgreementStr,
                mUserAgreementPrivateStr,
                mUserAgreementKarpStr
            )
        val userAgreementIndex = agreementStr.indexOf(mUserAgreementStr)
        val karpAgreementIndex = agreementStr.indexOf(mUserAgreementKarpStr)
        val privateAgreementIndex = agreementStr.indexOf(mUserAgreementPrivateStr)

        val spannableString = SpannableString(agreementStr)
        if (userAgreementIndex >= 0) {
            val userAgreementSpan: ClickableSpan =
                object : OneClickSigninFragment.ClickableAgreementSpan() {
                    override fun onClick(widget: View) {
                        CommonWebViewActivity.openUrl(
                            requireActivity(),
                            EnvironmentConfig.userAgreementUrl,
                            SybeNorApp.getInstance()
                                .getString(R.string.hx_app_name)
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }
                }
            spannableString.setSpan(
                userAgreementSpan,
                userAgreementIndex,
                userAgreementIndex + mUserAgreementStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (privateAgreementIndex >= 0) {
            val userAgreementPrivateSpan: ClickableSpan =
                object : OneClickSigninFragment.ClickableAgreementSpan() {
                    override fun onClick(widget: View) {
                        CommonWebViewActivity.openUrl(
                            requireActivity(),
                            EnvironmentConfig.userAgreementUrl2,
                            SybeNorApp.getInstance()
                                .getString(R.string.hx_app_name)
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }
                }
            spannableString.setSpan(
                userAgreementPrivateSpan,
                privateAgreementIndex,
                privateAgreementIndex + mUserAgreementPrivateStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (karpAgreementIndex >= 0) {
            val userAgreementKarpSpan: ClickableSpan =
                object : OneClickSigninFragment.ClickableAgreementSpan() {
                    override fun onClick(widget: View) {
                        CommonWebViewActivity.openUrl(
                            requireActivity(),
                            EnvironmentConfig.karpAgreementUrl,
                            SybeNorApp.getInstance()
                                .getString(R.string.hx_app_name)
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }
                }
            spannableString.setSpan(
                userAgreementKarpSpan,
                karpAgreementIndex,
                karpAgreementIndex + mUserAgreementKarpStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view?.text = spannableString
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        view?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the counter kept by XueCheckNetUtils when this fragment is destroyed.
        XueCheckNetUtils.resetCounter()
    }

    override fun getLayoutId(): Int {
        return R.layout.signin_pad_fragment
    }

    companion object {
        /**
         * Message what-code for countdown ticks, so removeMessages clears only these.
         */
        private const val MSG_COUNTDOWN = 4096 + 1
        var countdownSeconds: Int = 0
    }
}
