/*
 * Collects a new password, checks it and submits it through the view model with the mobile, token
 * and source taken from the fragment arguments. onAttach reads those arguments before initViews
 * wires up the views. While the user types, a text watcher keeps the clear button and the confirm
 * button in step with the input. On confirm, validateAndSubmit checks the full character rule and
 * calls the view model. The updatePwd result is observed in initViews: login info is saved, then
 * type picks between finishing through the host activity and going to the user-info step.
 */
package com.sybenor.sybenor.signin

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.widget.CustomEditText
import java.util.regex.Pattern

/**
 *
 * 以输入新密码和密码可见性切换为主线，泛化密码处理
 *
 */
open class ChangePwdFragment: SignBasicFragment(), View.OnClickListener {
    //密码长度规则
    companion object{
        /**
         * Together with MIN_PWD_LENGTH this bounds both the button enabling in the text watcher
         * and the {8,14} quantifier built into the regex, so changing it changes both.
         */
        private val MAX_PWD_LENGTH = 14
        private val MIN_PWD_LENGTH = 8
    }

    override fun load(): String = getAppString(R.string.login_set_password_title)

    override fun cancel(): Int = R.layout.login_change_pwd_fragment

    //手机号
    private var mobile: String? = null
    //验证码验证通过后返回的token用于修改密码
    private var correctToken: String? = null
    //密码输入框
    private var pwdEdit: CustomEditText? = null
    //确定按钮
    private var enterButton: TextView? = null
    //密码&逻辑按钮
    private var password: String? = null
    /**
     * Mirrors enterButton's enabled state and reflects the length check only; letter and digit
     * classes are checked later in validateAndSubmit.
     */
    private var isNextEnabled = false

    private var clearButton: ImageView? = null

    //入口
    private  var type : Int? = 0


    /**
     * Forwarded unchanged to updatePwd; the verify-code screen passes "FORGET_PWD".
     */
    private var source: String? = null



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If arguments is null, every field stays null, including type, so the later when(type)
        // takes the else branch. Bundle.getInt gives 0 when only the "type" key is absent.
        val bundle = arguments
        mobile = bundle?.getString("mobile")
        correctToken = bundle?.getString("correctToken")
        type = bundle?.getInt("type")
        source = bundle?.getString("source")
    }
    override fun initViews(view: View) {
        super.initViews(view)
        enterButton = view.findViewById(R.id.enter_btn)
        enterButton?.setOnClickListener(this)
        pwdEdit = view.findViewById(R.id.pwd_edit)
        pwdEdit?.setOnKeyBoardHideListener(this)
        pwdEdit?.addTextChangedListener(textWatcher)
        pwdEdit?.requestFocus()
        clearButton = view.findViewById(R.id.clear_btn)
        clearButton?.setOnClickListener(this)
        //切换密码可见性
        requireView().findViewById<ImageView>(R.id.setPwdIcon)?.setOnClickListener(this)
        viewModel.updatePwdLiveData.observe(viewLifecycleOwner, EventObserver{
            val token = it.token
            // Routing happens only when saveLoginInfo returns true; otherwise the result is
            // ignored.
            if (LoginSessionManager.saveLoginInfo(it, token, false)) {

                // Arriving from ChangePwdVerifyCodeFragment sets type to 1, so that flow always
                // reaches the else branch and calls handleAction(0).
                when (type) {
                    0 -> {
                        // Hands control to the host activity only when both grade and location
                        // exist; otherwise the user is sent to complete their info.
                        if (LoginSessionManager.hasGrade() && LoginSessionManager.hasLocation()) {
                            EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4007))
                            // requireActivity throws once the fragment is detached, so the isAdded
                            // check guards it; the as? cast yields null under any other host, and
                            // then nothing happens.
                            if (isAdded) {
                            val signInActivity = requireActivity() as? SignInComponentActivity
                                signInActivity?.handleAction(1)
                            }
                        } else {
                            this.navigateTo(R.id.signInCompleteUserInfoFragment)
                        }
                    }
                    else -> {
                        if (isAdded) {
                            val signInActivity = requireActivity() as? SignInComponentActivity
                            signInActivity?.handleAction(0)
                        }
                    }
                }

            }
        })

        // The title is overridden only when the arguments carry one.
        arguments?.getString("title")?.let { setTitle(it) }
    }
    override fun onClick(v: View){
        val id = v.id
        when (id) {
            R.id.enter_btn -> //输入判断
                validateAndSubmit()
            // Setting empty text fires the text watcher, which hides the clear button and disables
            // the confirm button.
            R.id.clear_btn -> pwdEdit?.setText("")
            R.id.setPwdIcon -> resetPwdEdit(
                pwdEdit,
                requireView().findViewById<ImageView>(R.id.setPwdIcon)
            )
            else -> { }
        }
        // Reported for every click, including ids that fall into the empty else.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //验证并提交
    private fun validateAndSubmit() {
        val pwd = pwdEdit?.editableText.toString()
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码")
            return
        }
        // The lookaheads require at least one lowercase letter, one uppercase letter and one
        // digit, and only letters and digits may appear, 8 to 14 in total. "Abcdefg1" passes,
        // "abcdefg1" fails for lack of an uppercase letter, and "Abcdefg1!" fails on the "!".
        val pwdPattern =
            Pattern.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]" + "{" + MIN_PWD_LENGTH + "," + MAX_PWD_LENGTH + "}" + "$", pwd)
        if (!pwdPattern) {
            showToast("密码需要8-14位，且包含大、小写字母和数字三种类型的字符")
            return
        }
        submitPassword(pwd)

        // The event is logged as soon as the request is sent, not when the server answers.
        if(type == 0) {
            StatsUtil.onEvent("SetPassword_GetIntoYYX_Click")
        }
    }



    private fun submitPassword(pwd: String?) {
        viewModel.updatePwd(mobile, pwd, correctToken, source)

    }

    override fun getAnchorViewId() = R.id.enter_btn

    override fun getMovableViewId() = R.id.main_content

    /**
     * Recomputed on every change from the field's whole text. With 7 characters the confirm button
     * is disabled, with 8 it is enabled, and with 15 it is disabled again.
     */
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val pwdData = pwdEdit?.editableText.toString()
            //改变清空按钮状态
            clearButton?.visibility = if (pwdData.length > 0) View.VISIBLE else View.GONE
            //是否显示下一步按钮的enable属性
            isNextEnabled = !(TextUtils.isEmpty(pwdData) || pwdData.length < MIN_PWD_LENGTH || pwdData.length > MAX_PWD_LENGTH)
            enterButton?.isEnabled = isNextEnabled
            password = pwdData
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
