/*
 * Shows a one-tap sign-in screen driven by LoginSessionManager.pendingToken and pendingCode, which
 * are filled in outside this fragment. If either is empty when the view is built, it shows
 * loading, disables the login button and waits for event 5013 from EventCenterManager. It
 * subscribes to that event in onCreate and unsubscribes in onDestroy. When the event comes, it
 * either fills in the masked number and agreement text and enables the button, or shows a toast
 * and moves to the check-mobile screen. The agreement line is one formatted string with four
 * clickable spans, and each span opens a page through CommonWebViewActivity.
 */
package com.sybenor.sybenor.signin

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.checknettool.netcheck.XueCheckNetUtils
import com.sybenor.sybenor.common.view.LinkSpan
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.InputMethodUtil
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements OnHandleEventListener so that it can register itself with EventCenterManager for
 * event 5013.
 */
class OneClickSigninFragment : SignBasicFragment(), EventCenterManager.OnHandleEventListener {
    private var loginButton: Button? = null
    private var enabled = false

    /**
     * hideLoading runs for every call, including a null message or another event id; only event
     * 5013 goes on to check the two session values.
     */
    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>?) {
        hideLoading()
        if (eventMessage != null && eventMessage.mEvent == 5013) {
            if (!TextUtils.isEmpty(LoginSessionManager.pendingToken)
                && !TextUtils.isEmpty(LoginSessionManager.pendingCode)
            ) {
                loginButton?.setEnabled(true)
                // Uses view? rather than requireView because the event can arrive while no view
                // exists; the lookups then give null and the updates are skipped.
                val maskView = view?.findViewById<TextView?>(R.id.login_auto_num_mask)
                maskView?.setText(LoginSessionManager.pendingToken)
                val agreementTextView =
                    view?.findViewById<TextView?>(R.id.agreement_link)
                // Rebuilt here because pendingCode may only now be set, and it picks the first
                // agreement title and its page.
                setAgreementText(agreementTextView)
            } else {
                showToast(R.string.login_register_onebutton_init_fail)
                navigateToCheckMobile()
            }
        }
    }

    /**
     * Returns an empty string for a null, empty or unrecognised code, so setAgreementText never
     * gets null from it.
     */
    private fun getAgreementName(operatorCode: String?): String? {
        if (TextUtils.isEmpty(operatorCode)) {
            return ""
        }
        return when (operatorCode) {
            "CM" -> "《中国移动认证服务条款》"
            "CU" -> "《联通统一认证服务条款》"
            "CT" -> "《天翼账号服务与隐私协议》"
            else -> ""
        }
    }

    /**
     * Registering here and removing in onDestroy keeps the listener for the fragment's whole life,
     * across view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventCenterManager.addEventListener(5013, this)
        StatsUtil.onEventRealTime("OneClickLogin_Load")
    }

    override fun onDestroy() {
        EventCenterManager.deleteEventListener(
            5013,
            this
        )
        super.onDestroy()
    }

    /**
     * Supplies the layout resource to SignBasicFragment.
     */
    override fun cancel(): Int {
        return R.layout.login_auto_fragment
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    override fun load(): String? {
        return ""
    }

    /**
     * All three clickable views send clicks to this fragment's onClick. The checkbox is reset to
     * unselected every time the view is built.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        val loginTextView = requireView().findViewById<TextView>(R.id.login_auto_btn)
        // If the view is not a Button, loginButton stays null and the enable and disable calls do
        // nothing, but the click listener is still set.
        loginButton = loginTextView as? Button
        loginTextView?.setOnClickListener(this)
        val mOtherLoginView = requireView().findViewById<TextView>(R.id.other_login_method)
        mOtherLoginView?.setOnClickListener(this)
        val checkBox = requireView().findViewById<ImageView>(R.id.checkbox)
        checkBox?.setSelected(false)
        requireView().findViewById<ImageView>(R.id.checkbox)?.setOnClickListener(this)

        val maskView = requireView().findViewById<TextView?>(R.id.login_auto_num_mask)
        maskView?.setText(LoginSessionManager.pendingToken)

        val agreementTextView = requireView().findViewById<TextView?>(R.id.agreement_link)
        setAgreementText(agreementTextView)
        // If either value is missing, the screen waits for event 5013, whose handler calls
        // hideLoading.
        if (TextUtils.isEmpty(LoginSessionManager.pendingToken) || TextUtils.isEmpty(LoginSessionManager.pendingCode)) {
            showLoading()
            loginButton?.isEnabled = false
        }

        // This listener does not go through onClick, so it calls the tracking helper itself.
        requireView().findViewById<ImageView>(R.id.login_auto_logo)?.setOnClickListener {
            XueCheckNetUtils.bonusSceneEntrance(requireActivity())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The counter is reset before navigating. The "fromAuto" flag is passed to the check-mobile
     * destination.
     */
    private fun navigateToCheckMobile() {
        val args = Bundle()
        XueCheckNetUtils.resetCounter()
        args.putBoolean("fromAuto", true)
        this.navigateTo(R.id.signInCheckMobileFragment, args)
    }

    /**
     * The agreement checkbox must be selected first; if the checkbox view is not found, this check
     * is skipped. With both session values present, loading is shown, and it is hidden at once
     * only when the fragment is no longer added. Otherwise the user gets a failure toast (and a
     * diagnostic one in the test environment) and is sent to the check-mobile screen.
     */
    private fun onLoginClick() {
        val agree = (requireView().findViewById<View?>(R.id.checkbox) as ImageView?)
        if (agree != null && !agree.isSelected) {
            // 隐藏键盘
            activity?.let { InputMethodUtil.hideKeyboardFromActivity(it) }
            showToast(R.string.login_register_agree_licence_plz)
            return
        }
        if (!TextUtils.isEmpty(LoginSessionManager.pendingCode) && !TextUtils.isEmpty(LoginSessionManager.pendingToken)) {
            showLoading()
            if (!isAdded) {
                hideLoading()
            }
        } else {
            showToast(R.string.login_register_onebutton_fail)
            if (EnvironmentConfig.isTestEnvironment()) {
                showToast("运营商掩码为空， operatorCode = ${LoginSessionManager.pendingCode}, securityNumMask = ${LoginSessionManager.pendingToken}")
            }
            navigateToCheckMobile()
        }
    }

    /**
     * Only hideLoading is moved to the main dispatcher; the toast and navigation run in the
     * caller's coroutine context.
     */
    private suspend fun checkSkipOnClickSign() {
        withContext(Dispatchers.Main) {
            hideLoading()
        }
        showToast(R.string.login_register_onebutton_fail)
        navigateToCheckMobile()
    }
    companion object {
        fun newInstance(): OneClickSigninFragment {
            val fragment = OneClickSigninFragment()
            return fragment
        }
    }

    /**
     * super.onClick runs first, and every click is tracked at the end, including ids not matched
     * below.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.login_auto_btn -> {
                onLoginClick()
                StatsUtil.onEvent("OneClickLogin_Click")
            }

            R.id.other_login_method -> {
                navigateToCheckMobile()
                StatsUtil.onEvent("OneClickLogin_OtherNumber_Click")
            }

            R.id.checkbox -> {
                val checkBox = requireView().findViewById<ImageView?>(R.id.checkbox)
                // Toggling the selected state is what onLoginClick reads as consent.
                checkBox?.setSelected(!checkBox.isSelected)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Uses the same codes as getAgreementName, so the first span's page matches its title; any
     * other code gives an empty string.
     */
    private fun getAgreementUrl(operatorCode: String?): String? {
        if (TextUtils.isEmpty(operatorCode)) {
            return ""
        }
        return when (operatorCode) {
            "CM" -> "https://wap.cmpassport.com/resources/html/contract.html"
            "CU" -> "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
            "CT" -> "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"
            else -> ""
        }
    }

    /**
     * The first three keys get a "、" suffix so that each span also covers the separator after it.
     * Each span starts at the first indexOf match of its key, and a key that is not found (-1)
     * gets no span. For example, a key of length 4 found at 3 covers [3, 7).
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
     */
    private fun setAgreementText(textView: TextView?) {
        val oneKeyLoginKey = getAgreementName(LoginSessionManager.pendingCode) + "、"
        val oneKeyLoginKey2: String = getString(R.string.login_auto_user_agreement) + "、"
        val oneKeyLoginKey3: String = getString(R.string.login_auto_private_agreement) + "、"
        val yonungperorcol = getString(R.string.young_protect_private_agreement)
        val autoLoginFormat: String =
            getString(R.string.login_auto_agree_content, oneKeyLoginKey, oneKeyLoginKey2, oneKeyLoginKey3, yonungperorcol)
        val index: Int = autoLoginFormat.indexOf(oneKeyLoginKey)
        val index2: Int = autoLoginFormat.indexOf(oneKeyLoginKey2)
        val index3: Int = autoLoginFormat.indexOf(oneKeyLoginKey3)
        val index4: Int = autoLoginFormat.indexOf(yonungperorcol)
        val span = SpannableString(autoLoginFormat)
        if (index >= 0) {
            // Each anonymous span replaces the base onClick, so it calls the tracking helper
            // itself after opening its page.
            span.setSpan(object : ClickableAgreementSpan() {
                override fun onClick(widget: View) {
                    CommonWebViewActivity.openUrl(requireActivity(),getAgreementUrl(LoginSessionManager.pendingCode))
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }, index, index + oneKeyLoginKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (index2 >= 0) {
            span.setSpan(object : ClickableAgreementSpan() {
                override fun onClick(widget: View) {
                    CommonWebViewActivity.openUrl(requireActivity(),EnvironmentConfig.userAgreementUrl, SybeNorApp.getInstance().getString(R.string.hx_app_name));
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }, index2, index2 + oneKeyLoginKey2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (index3 >= 0) {
            span.setSpan(object : ClickableAgreementSpan() {
                override fun onClick(widget: View) {
                    CommonWebViewActivity.openUrl(requireActivity(),EnvironmentConfig.userAgreementUrl2, SybeNorApp.getInstance().getString(R.string.hx_app_name));
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }, index3, index3 + oneKeyLoginKey3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (index4 >= 0) {
            span.setSpan(object : ClickableAgreementSpan() {
                override fun onClick(widget: View) {
                    CommonWebViewActivity.openUrl(requireActivity(),
                        EnvironmentConfig.karpAgreementUrl,
                        SybeNorApp.getInstance().getString(R.string.hx_app_name)
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }, index4, index4 + yonungperorcol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView?.text = span
        // Without LinkMovementMethod the TextView would not send touches to the spans, and the
        // links would not respond.
        textView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Open base class for the anonymous spans: it sets their link colour and removes the
     * underline, and its own onClick only records the click.
     */
    open class ClickableAgreementSpan : LinkSpan() {

        override fun onClick(widget: View) {
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        /**
         * Uses a fixed colour whatever the theme or the TextView's link colour, and turns off the
         * underline that the default link style would draw.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#0097FF")
            ds.isUnderlineText = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
