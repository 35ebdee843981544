/*
 * Reuses the password-change screen for setting a first password after registration, with back
 * navigation blocked and a right-hand skip button shown. Skipping finishes sign-in through the
 * hosting activity when grade and location are already stored, and otherwise moves on to
 * completing user info.
 */
package com.sybenor.sybenor.signin

import android.os.Bundle
import android.view.View

import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil

/**
 * 设置密码
 */
class SetPwdFragment : ChangePwdFragment(), View.OnClickListener {

    override fun load(): String = getAppString(R.string.login_set_password_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatsUtil.onEvent("SetPassword_load")
        //设置密码要禁掉回退
        forbidBackToLastPage()
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        rightButtonView?.visibility = View.VISIBLE
        setRightButtonText(getAppString(R.string.login_no_set_pwd))
    }

    /**
     * The empty body makes the return action do nothing on this screen.
     */
    override fun onReturnClick() {
    }

    override fun onRightButtonClick() {
        if (LoginSessionManager.hasGrade() && LoginSessionManager.hasLocation()) {
            EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4007));
            // requireActivity throws when the fragment is not attached, so the activity is called
            // only while isAdded is true.
            if (isAdded) {
                (requireActivity() as? SignInComponentActivity)?.handleAction(1)
            }
        }else {
            navigateTo(R.id.signInCompleteUserInfoFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
