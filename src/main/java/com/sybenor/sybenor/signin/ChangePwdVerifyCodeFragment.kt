/*
 * Confirms the user's identity by SMS code before a password change. A code is requested in
 * onCreate and again on each tap of the send button. Each successful send starts a countdown that
 * a main-looper Handler drives one second at a time by posting messages that carry the remaining
 * seconds. When the code field fills, the code is checked. On success the screen navigates to
 * ChangePwdFragment with the returned token, type 1 and a fixed source.
 */
package com.sybenor.sybenor.signin

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.StringUtil
import com.sybenor.sybenor.widget.VerifyCodeEditText

class ChangePwdVerifyCodeFragment : SignBasicFragment(), View.OnClickListener {
    /**
     * Overwritten in onAttach, so it ends up true only when the arguments explicitly pass true; it
     * becomes false when the key or the arguments are missing.
     */
    var isAnim  = true
    override fun load() = "验证身份"

    //手机号
    private var mobile: String? = null
    private var codeEdit: VerifyCodeEditText? = null

    override fun getMovableViewId() = R.id.main_content

    override fun getAnchorViewId() = R.id.send_btn

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to the stored profile's mobile when no number is passed in.
        mobile = arguments?.getString("mobile") ?: LoginSessionManager.getProfile()?.mobile
        isAnim = arguments?.getBoolean("isAnim") ?: false
        StatsUtil.onEventWithParams("VerificationCode_load", "修改密码")
    }

    override fun initViews(view: View) {
        super.initViews(view)
        codeEdit = view.findViewById(R.id.verify_code_edit)
        codeEdit?.setOnTextStateListener(codeStateListener)
        codeEdit?.setKeyBoardListener(this)
        val resetBtn = view.findViewById<TextView>(R.id.send_btn)
        resetBtn?.setOnClickListener(this)
        // The code field is cleared before navigating, so the field is empty if the user comes
        // back. Type 1 makes ChangePwdFragment take its non-zero branch after the update.
        viewModel.checkVerifyCodeLiveData.observe(viewLifecycleOwner, EventObserver{
            codeEdit?.setVerifyCode("")
            this.navigateTo(R.id.changePwdFragment, Bundle().apply {
                putString("mobile", mobile)
                putString("correctToken", it.correctToken)
                putInt("type", 1)
                putString("source","FORGET_PWD")
                // A missing title is passed as null, and ChangePwdFragment then keeps its own
                // title.
                putString("title", arguments?.getString("title"))
            })

        })
        viewModel.changePwdSendVerifyCodeLiveData.observe(viewLifecycleOwner, EventObserver{
            // Each successful send restarts the countdown.
            countdownHandler.removeMessages(REQUEST_CODE_TICK)
            startCountdown(60)
            // The tip shows the masked number the code was sent to.
            requireView().findViewById<TextView>(R.id.digitalVerifyCodeTipsTv)?.apply {
                text = "验证码已发送至" + StringUtil.maskPhoneNumber(mobile)
            }
        })
    }


    private val codeStateListener: VerifyCodeEditText.TextStateListener = object : VerifyCodeEditText.TextStateListener {
        override fun onStateChanged(isTextFull: Boolean) {
            if (isTextFull) {
                // Checking starts only once the field reports that it is full; a null text is sent
                // as an empty string.
                val checkCode = codeEdit?.text ?: ""
                checkCode(checkCode)
            }
        }
    }

    /**
     * The request goes out before any view exists; its result is handled by the observer
     * registered in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //进入界面后直接发验证码
        requestCode()
    }

    override fun cancel() = R.layout.login_change_pwd_confirm_code_fragment

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.send_btn -> {
                requestCode()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun checkCode(str: String) {
       viewModel.checkVerifyCode(mobile, str)
    }

    private val countdownHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == REQUEST_CODE_TICK) {
                // requireView would throw after detach, so a tick arriving late is dropped.
                if (!isAdded) {
                    return
                }
                // Example: startCountdown(60) delivers arg1=60 after one second, giving 59, so the
                // button shows the tip with 59 and stays disabled. The tick with arg1=1 gives 0,
                // which enables the button, restores the plain text and ends the chain.
                val remainSeconds = msg.arg1 - 1
                var sendBtn = requireView().findViewById<TextView>(R.id.send_btn)
                sendBtn?.isEnabled = remainSeconds <= 0

                sendBtn = requireView().findViewById<TextView>(R.id.send_btn)
                sendBtn?.text = if (remainSeconds > 0) getString(
                    R.string.login_confirm_code_resent_tip
                ) + " " + getString(
                    R.string.common_num_replace_string, remainSeconds.toString()
                ) else getString(R.string.login_confirm_code_resent_tip)

                val sendBtnValue = requireView().findViewById<TextView>(R.id.send_btn)
                // Rescheduling depends on the enabled state just set, which is equivalent to
                // remainSeconds > 0.
                if (sendBtnValue?.isEnabled == false) {
                    startCountdown(remainSeconds)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Pending ticks are removed so none fire against a destroyed view.
        countdownHandler.removeMessages(REQUEST_CODE_TICK)
        super.onDestroyView()
    }

    private fun startCountdown(remainSeconds: Int) {
        val m = Message.obtain()
        m.what = REQUEST_CODE_TICK
        m.arg1 = remainSeconds
        // Each tick is a pooled Message delivered one second later.
        countdownHandler.sendMessageDelayed(m, 1000)
    }

    private fun requestCode() {
        viewModel.changePwdSendVerifyCode(mobile)
    }


    companion object {
        /**
         * The what value that tags countdown messages, so they can be matched and removed.
         */
        private val REQUEST_CODE_TICK = 4097
    }
}
