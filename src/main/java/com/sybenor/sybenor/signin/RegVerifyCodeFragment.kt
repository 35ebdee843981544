/*
 * Drives the registration step where the user types the SMS code sent to the mobile number given
 * in the arguments. A code is requested as soon as the fragment is created, and each successful
 * send starts a one-second countdown on a main-thread handler that keeps the resend button
 * disabled. Typing a code submits it through the shared viewModel. The observers then route each
 * server answer to choosing a child, signing up, checking the child binding or setting a password.
 */
package com.sybenor.sybenor.signin

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView

import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.StringUtil
import com.sybenor.sybenor.widget.VerifyCodeEditText

/**
 * 注册-验证手机的验证码
 */

class RegVerifyCodeFragment : SignBasicFragment(), View.OnClickListener {

    /**
     * Tags countdown messages so that removeMessages cancels only the countdown ticks on
     * timerHandler.
     */
    companion object {
        private const val COUNTDOWN_WHAT = 0x1001
    }

    private var codeEditText: VerifyCodeEditText? = null
    private var sendButton: TextView? = null

    /**
     * Read from the "mobile" argument in onAttach and may be null; it is sent with every viewModel
     * request and forwarded to the next screens.
     */
    private var mobile: String? = null

    override fun getAnchorViewId(): Int = com.ddcode.student.R.id.send_btn

    override fun getMovableViewId(): Int = R.id.verify_main_content

    override fun load(): String = getAppString(R.string.login_verify_code_title)

    override fun cancel(): Int = R.layout.reg_verify_code_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mobile = arguments?.getString("mobile")

        StatsUtil.onEventWithParams("VerificationCode_load", "验证码注册")
        StatsUtil.onEventWithParams("VerificationCode_load", "设置密码")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before initViews, so the code request goes out before any view is bound.
        requestVerifyCode()
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        codeEditText = rootView.findViewById(R.id.verify_code_edit)
        codeEditText?.setOnTextStateListener(textStateListener)
        codeEditText?.setKeyBoardListener(this)

        sendButton = rootView.findViewById(com.ddcode.student.R.id.send_btn)
        sendButton?.setOnClickListener(this)

        viewModel.sendVerifyCodeLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                //获取验证码后,重置倒计时
                timerHandler.removeMessages(COUNTDOWN_WHAT)
                // Starting at 60 means the first tick lands one second later and shows 59.
                scheduleCountdownTick(60)
                //重置露面的文案
                view?.findViewById<TextView>(R.id.digitalVerifyCodeTipsTv)?.text =
                    "验证码已发送至${StringUtil.maskPhoneNumber(mobile)}"
            }
        })

        viewModel.signUpCheckVerifyCodeLiveData.observe(viewLifecycleOwner, EventObserver {
            // There are three outcomes: choose a kid, sign up with the corrected token, or check
            // the child binding.
            if (it.isToChooseKid()) {
                it.setMobile(mobile)
                val args = Bundle()
                // The result object stays in ObjectRegistry, and only the key it returns travels
                // in the Bundle.
                args.putString("key", ObjectRegistry.register(it))
                navigateTo(R.id.chooseChildFragment, args)
            } else if (it.isToRegister()) {
                requestPlatformVerify(it.platformSid, it.correctToken)
            } else{
                submitPlatformBinding(it.platformSid, it.correctToken)
            }
        })

        viewModel.signUpInfoLiveData.observe(viewLifecycleOwner, EventObserver {
            val token = it.token
            // Navigation happens only when saveLoginInfo returns true; otherwise the user stays on
            // this screen.
            if (LoginSessionManager.saveLoginInfo(it, token, false)) {
                //登录成功
                StatsUtil.onEventRealTime("LoginRegistration_success")

                val args = Bundle()
                args.putString("mobile", mobile)
                args.putString("correctToken", it.localToken)
                args.putInt("type", 0)
                args.putString("source", "LOGIN_REGISTER")
                navigateTo(R.id.setPwdFragment, args)
            }
        })

        viewModel.checkStudentInfoLiveData.observe(viewLifecycleOwner, EventObserver {
            // The answer to checkChild either leads to sign-up with its token or opens phone
            // confirmation with the object passed by registry key.
            if (it.isToRegister()) {
                requestPlatformVerify(it.platformSid, it.token)
            } else {
                val args = Bundle()
                args.putString("key", ObjectRegistry.register(it))
                navigateTo(R.id.confirmPhoneFragment, args)
            }
        })
    }

    private fun requestPlatformVerify(platformSid: Long, token: String) {
        viewModel.signUp(platformSid, mobile, token)
    }

    private val textStateListener = object : VerifyCodeEditText.TextStateListener {
        override fun onStateChanged(hasTextChanged: Boolean) {
            // The code is submitted only when the listener reports a change, and a null text is
            // sent as an empty string.
            if (hasTextChanged) {
                submitVerifyCode(codeEditText?.text?: String())
            }
        }
    }

    //重发按钮的倒计时，每秒更新一次
    private val timerHandler = object: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == COUNTDOWN_WHAT) {
                // A tick can arrive after the fragment is detached, and getString needs an
                // attached context, so such ticks are dropped.
                if (!isAdded) {
                    return
                }
                // arg1 holds the seconds left before this tick. For example, arg1 = 1 gives time
                // 0, which enables the button, shows the tip without a number and ends the chain.
                val time: Int = msg.arg1 - 1
                sendButton?.isEnabled = time <= 0
                val tips = if (time <= 0) {
                    getString(R.string.login_confirm_code_resent_tip)
                } else{
                    getString(R.string.login_confirm_code_resent_tip) + " " + getString(R.string.common_num_replace_string, time.toString())
                }
                sendButton?.text = tips
                // The next tick is scheduled only while the button is disabled, that is, while
                // time is above 0.
                if (!sendButton!!.isEnabled){
                    scheduleCountdownTick(time)
                }
            }
        }
    }

    private fun requestVerifyCode() {
        sendButton?.isEnabled = false
        viewModel.sendVerifyCode(mobile)
    }

    private fun submitPlatformBinding(platformSid: Long, token: String) {
        viewModel.checkChild(platformSid, token)
    }

    private fun submitVerifyCode(code: String) {
        viewModel.signUpCheckVerifyCode(this, mobile, code)
    }

    private fun scheduleCountdownTick(seconds: Int) {
        val message = Message.obtain()
        message.what = COUNTDOWN_WHAT
        message.arg1 = seconds
        // Each tick fires 1000 ms after it is posted, so the count drops by one per second.
        timerHandler.sendMessageDelayed(message, 1000)
    }

    override fun onDestroyView() {
        // Pending ticks are removed before super so that no tick touches the views being torn
        // down.
        timerHandler.removeMessages(COUNTDOWN_WHAT)
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == com.ddcode.student.R.id.send_btn) {
            requestVerifyCode()
        }
    }
}
