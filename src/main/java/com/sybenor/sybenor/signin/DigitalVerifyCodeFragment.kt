/*
 * Runs the SMS verification-code sign-in step. On creation it reads the mobile number and flags
 * from the arguments and asks the shared viewModel to send a code. Once the view model reports the
 * code was sent, a once-per-second main-thread countdown keeps the resend button disabled. Filling
 * the code field submits the code automatically. A successful result either hands action 1 to
 * SignInComponentActivity, opens password setup, or opens profile completion, depending on the
 * flags and the stored grade and location.
 */
package com.sybenor.sybenor.signin

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.splashad.AdvertSelector
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.utils.StringUtil
import com.sybenor.sybenor.widget.VerifyCodeEditText

class DigitalVerifyCodeFragment : SignBasicFragment() {

    private var mobile: String? = null
    private var hasPwd: Boolean = false
    private var codeEditText: VerifyCodeEditText? = null
    private var directLogin: Boolean? = false
    private val layoutId = R.layout.login_verify_code_fragment

    /**
     * Each message carries the seconds left in arg1, and handling it subtracts one. A chain
     * started with 60 shows 59 down to 1 with the button disabled. The message with arg1 1 yields
     * 0, which re-enables the button, shows the bare tip and schedules nothing more.
     */
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == COUNTDOWN_WHAT) {
                // A detached fragment cannot resolve strings, so ticks that arrive after detaching
                // are dropped.
                if (!isAdded) {
                    return
                }
                val count = msg.arg1 - 1
                val sendBtn = view?.findViewById<TextView>(R.id.send_btn)
                sendBtn?.isEnabled = count <= 0
                val text = if (count > 0) {
                    getString(R.string.login_confirm_code_resent_tip) + " " + getString(R.string.common_num_replace_string, count.toString())
                } else {
                    getString(R.string.login_confirm_code_resent_tip)
                }
                sendBtn?.text = text
                // The chain only continues while the button stays disabled. If the view is gone,
                // sendBtn is null and the countdown stops.
                if (sendBtn != null && !sendBtn.isEnabled) {
                    scheduleCountdown(count)
                }
            }
        }
    }

    private val textStateListener = object : VerifyCodeEditText.TextStateListener {
        // The listener reports filled once every code digit is entered, so the user never presses
        // a submit button.
        override fun onStateChanged(filled: Boolean) {
            if (filled) {
                submitVerifyCode()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobile = arguments?.getString("mobile")
        hasPwd = arguments?.getBoolean("hasPwd") ?: false
        directLogin = arguments?.getBoolean("directLogin") ?: false
        StatsUtil.onEventWithParams("VerificationCode_load", "验证码登录")
        if (!hasPwd) {
            StatsUtil.onEventWithParams("VerificationCode_load", "设置密码")
        }
        // This runs in onCreate, so the first code is requested once per fragment instance, not
        // again when the view is recreated.
        sendVerifyCode()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        codeEditText = view.findViewById(R.id.verify_code_edit)
        codeEditText?.setOnTextStateListener(textStateListener)
        // 为验证码输入框添加键盘监听
        codeEditText?.setKeyBoardListener(this)

        view.findViewById<TextView>(R.id.send_btn)?.setOnClickListener(this)

        // 验证码发送成功
        viewModel.sendVerifyCodeLiveData.observe(viewLifecycleOwner, EventObserver<Boolean> {
            // Clearing pending ticks first means a resend restarts at 60 instead of running two
            // chains that would each count down every second.
            countdownHandler.removeMessages(COUNTDOWN_WHAT)
            scheduleCountdown(60)
            requireView().findViewById<TextView>(R.id.digitalVerifyCodeTipsTv)?.text =
                "验证码已发送至" + StringUtil.maskPhoneNumber(mobile)
        })
        // 登录结果通知
        viewModel.digitalVerifyCodeSignLiveData.observe(viewLifecycleOwner, EventObserver<LoginInfo> { loginInfo ->
            if (!isAdded) {
                return@EventObserver
            }

            // Failed results are ignored here; only success navigates or logs events.
            if (!loginInfo.failed) {
                // 登录成功
                StatsUtil.onEventRealTime("LoginRegistration_loginsuccess")
                // Direct login returns early, skipping password setup, the profile checks and the
                // VerificationCodeLoginSuccess event.
                if (directLogin == true) {
                    (requireActivity() as? SignInComponentActivity)?.handleAction(1)
                    AdvertSelector.reset()
                    return@EventObserver
                }
                if (!hasPwd) {
                    // 验证码登录并设置密码，下一步设置密码
                    val bundle = Bundle()
                    bundle.putString("mobile", mobile)
                    // The token from the login result is passed on so the password-setup screen
                    // can use it.
                    bundle.putString("correctToken", loginInfo.correctToken)
                    bundle.putInt("type", 0)
                    bundle.putString("source", "LOGIN_REGISTER")
                    this@DigitalVerifyCodeFragment.navigateTo(R.id.setPwdFragment, bundle
                    )
                } else {
                    // 本地判断通过才直接跳转，否则补充用户信息
                    if (LoginSessionManager.hasGrade() && LoginSessionManager.hasLocation()
                    ) {
                        // The stored grade and location are both present, so event message 4007 is
                        // sent asynchronously before handing action 1 to the host activity.
                        EventCenterManager.asynSendEvent(
                            EventCenterManager.EventMessage<Any>(4007)
                        )
                        (requireActivity() as? SignInComponentActivity)?.handleAction(1)
                    } else {
                        this.navigateTo(R.id.signInCompleteUserInfoFragment)
                    }
                }
                StatsUtil.onEvent("VerificationCodeLoginSuccess")

                AdvertSelector.reset()
            }
        })
    }

    override fun onDestroyView() {
        // Pending ticks are removed so the handler stops posting once the view is destroyed.
        countdownHandler.removeMessages(COUNTDOWN_WHAT)
        super.onDestroyView()
    }

    private fun scheduleCountdown(countdown: Int) {
        val msg = Message.obtain()
        msg.what = COUNTDOWN_WHAT
        msg.arg1 = countdown
        countdownHandler.sendMessageDelayed(msg, 1000)
    }

    private fun submitVerifyCode() {
        // The listener that calls this is attached in initViews, after codeEditText is assigned.
        val code = codeEditText!!.text
        if (CommonUtils.isBlank(code)) {
            showToast(R.string.login_confirm_code_hint)
            return
        }
        viewModel.signInByVerifyCode(mobile, code)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == com.ddcode.student.R.id.send_btn) { // 重新发送验证码
            sendVerifyCode()
        }
        // The click is reported to the Sensors Data tracker for every view, not just the resend
        // button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The layout resource is supplied to the SignBasicFragment base through this hook, and the
     * screen title through load.
     */
    override fun cancel(): Int {
        return layoutId
    }

    override fun load(): String {
        return getAppString(R.string.login_verify_code_title)
    }

    override fun getAnchorViewId(): Int {
        return com.ddcode.student.R.id.send_btn
    }

    /**
     * The anchor and movable view ids are handed to the base class, which positions content around
     * the keyboard registered in initViews.
     */
    override fun getMovableViewId(): Int {
        return R.id.verify_main_content
    }

    private fun sendVerifyCode() {
        viewModel.sendVerifyCode(mobile)
    }

    companion object {
        private const val COUNTDOWN_WHAT = 4097
    }
}
