/*
 * Runs the SMS step of a mobile change in one of two modes set by the "type" argument. With type
 * 0, the default when none is passed, the code checks the current number, and success opens the
 * new-number screen with the returned token. With type 1, the code and token are sent as the final
 * update, and success saves the returned login info and hands control to the host activity. A code
 * is requested on creation, and each send confirmation starts a 60-second resend countdown carried
 * by delayed Handler messages.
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
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.StringUtil
import com.sybenor.sybenor.widget.VerifyCodeEditText

class ChangeMobileVerifyCodeFragment : SignBasicFragment(), View.OnClickListener {

    companion object{
        /**
         * Tags countdown ticks so removeMessages cancels only the countdown chain.
         */
        private const val COUNTDOWN_WHAT = 4097
    }
    private val title = getAppString(R.string.login_change_mobile_title)
    private var mobile: String? = null
    private var correctToken: String? = null
    var animEnabled = true
    /**
     * 0 checks the current number and any other value submits the update; Bundle.getInt gives 0
     * when "type" is missing, and the value stays 0 when there are no arguments.
     */
    private var codeType: Int? = 0
    private var verifyCodeView: VerifyCodeEditText? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = arguments
        if (arguments != null) {
            mobile = arguments.getString("mobile")
            // Without a mobile argument, the logged-in profile's number is used.
            if (mobile == null) {
                val userProfile = LoginSessionManager.getProfile()
                mobile = userProfile?.mobile
            }
            animEnabled = arguments.getBoolean("isAnim")
            codeType = arguments.getInt("type")
            correctToken = arguments.getString("correctToken")
            StatsUtil.onEventWithParams("VerificationCode_load", "更换手机号")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, so a code is sent without a tap; later resends go
        // through the send button.
        requestSmsCode()
    }

    override fun getAnchorViewId() = com.ddcode.student.R.id.send_btn
    override fun load(): String = title

    override fun cancel() = R.layout.login_change_mobile_confirm_code_fragment


    override fun getMovableViewId() = R.id.main_content

    override fun initViews(view: View) {
        super.initViews(view)
        verifyCodeView = view.findViewById(R.id.verify_code_edit)
        verifyCodeView?.setOnTextStateListener(verifyCodeListener)
        verifyCodeView?.setKeyBoardListener(this)
        val sendBtn = view.findViewById<TextView>(R.id.send_btn)
        sendBtn?.setOnClickListener(this)

        viewModel.changeMobileSendVerifyCodeLiveData.observe(viewLifecycleOwner, EventObserver {
            // Clears any pending tick first, so a resend never leaves two chains decrementing the
            // button at once.
            countdownHandler.removeMessages(COUNTDOWN_WHAT)
            // Trace: the first tick arrives after one second carrying 60, shows 59 and
            // reschedules; the tick carrying 1 shows 0, re-enables the button and stops, so the
            // wait is about 60 seconds.
            scheduleCountdownTick(60)//发起倒计时
            val changeMobileVerifyCodeTipsTv = requireView().findViewById<TextView>(R.id.changeMobileVerifyCodeTipsTv)
            changeMobileVerifyCodeTipsTv?.let {
                changeMobileVerifyCodeTipsTv.text = "验证码已发送至" + StringUtil.maskPhoneNumber(mobile)
            }
        })
        viewModel.updateMobileLiveData.observe(viewLifecycleOwner, EventObserver {
            val token = it.token
            if (LoginSessionManager.saveLoginInfo(it, token, true)) {
                // Login info is saved first; the activity step is skipped once the fragment is
                // detached, since requireActivity would throw then.
                if (!isAdded) return@EventObserver

                val signInComponentActivity = requireActivity() as? SignInComponentActivity
                signInComponentActivity?.handleAction(2)

                StatsUtil.onEvent("ChangeSuccess")
            }
        })
        viewModel.changeMobileVerifyCodeLiveData.observe(viewLifecycleOwner, EventObserver {
            //编辑页面
                val bundle = Bundle()
                bundle.putString("mobile", mobile)
                // The token returned by the first check goes to the new-number screen, which sends
                // it with the new number.
                bundle.putString("correctToken",it.correctToken)


                this@ChangeMobileVerifyCodeFragment.navigateTo(R.id.changeMobileFragment, bundle)//跳转路径
        })
        if (arguments != null) {
            // An optional "title" argument replaces the default title.
            val titleParam = arguments!!.getString("title")
            if (titleParam != null) {
                setTitle(titleParam)
            }
        }

    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == com.ddcode.student.R.id.send_btn) {
            // While the countdown runs, the handler keeps this button disabled.
            requestSmsCode()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun submitNewMobileCode(code:String){
        viewModel.changeMobileCheckVerifyCode(mobile,code)
    }

    private val verifyCodeListener: VerifyCodeEditText.TextStateListener =
            object : VerifyCodeEditText.TextStateListener {
                override fun onStateChanged(enable: Boolean) {
                    // True means the input reports a complete code; codeType then picks which
                    // view-model call receives it.
                    if (enable) {
                        //输入验证码
                        if (codeType == 0){
                            submitNewMobileCode(verifyCodeView!!.text)
                        }else {
                            submitSmsCode(verifyCodeView!!.text)
                        }

                    }
                }
            }

    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == COUNTDOWN_WHAT) {
                // Queued ticks can outlive the fragment; they are dropped here so requireView is
                // not reached on a detached fragment.
                if (!isAdded) {
                    return
                }
                var msgCount = msg.arg1
                --msgCount
                val btn = requireView().findViewById<TextView>(R.id.send_btn)
                // Enabled exactly when the decremented count is zero or below; the isEnabled check
                // further down uses this to decide whether to continue.
                btn?.isEnabled = msgCount <= 0
                requireView().findViewById<TextView>(R.id.send_btn)?.run {

                    text = if (msgCount > 0) {
                        getString(R.string.login_confirm_code_resent_tip) + " "+getString(R.string.common_num_replace_string, msgCount.toString())
                    } else {
                        getString(R.string.login_confirm_code_resent_tip)
                    }
                }
                val sendBtn = requireView().findViewById<TextView>(R.id.send_btn)
                if (sendBtn?.isEnabled == false) {
                    scheduleCountdownTick(msgCount)
                }
            }
        }
    }

    private fun scheduleCountdownTick(seconds: Int) {
        val msg = Message.obtain()
        msg.what = COUNTDOWN_WHAT
        // arg1 carries the seconds still to count, so the fragment keeps no countdown field.
        msg.arg1 = seconds
        countdownHandler.sendMessageDelayed(msg, 1000)
    }

    private fun requestSmsCode() {
        viewModel.changeMobileSendVerifyCode(mobile)
    }

    private fun submitSmsCode(code: String){
        viewModel.updateMobile(mobile,code,correctToken)
    }

    override fun onDestroyView() {
        // Cancels queued ticks so none runs after the view is gone.
        countdownHandler.removeMessages(COUNTDOWN_WHAT)
        super.onDestroyView()
    }
}
