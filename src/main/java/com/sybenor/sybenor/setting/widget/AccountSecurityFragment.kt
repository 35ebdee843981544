/*
 * Runs the account security settings screen, whose three entries open the change-phone,
 * change-password and logout pages through SettingRouter. The change-phone entry and its divider
 * line are made visible only when a config request, sent after the activity is created, returns a
 * true flag. One click listener handles all three entries by view id, then reports the click to
 * analytics.
 */
package com.sybenor.sybenor.setting.widget

import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.setting.body.SettingUpdateMobileResponse
import com.sybenor.sybenor.setting.SettingRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountSecurityFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun createInstance(): AccountSecurityFragment = AccountSecurityFragment()
    }

    /**
     * Each getter looks the view up again on every access, so reading one before the view exists
     * or after it is destroyed throws.
     */
    private val account_security_update_mobile: View get() = requireView().findViewById(R.id.account_security_update_mobile)
    private val account_security_update_mobile_line: View get() = requireView().findViewById(R.id.account_security_update_mobile_line)
    private val account_security_modify_pwd: View get() = requireView().findViewById(R.id.account_security_modify_pwd)
    private val account_security_logout: View get() = requireView().findViewById(R.id.account_security_logout)

    override fun getLayoutId() = R.layout.fragment_account_security
    override fun initViews(view: View) {
        account_security_update_mobile.setOnClickListener(this)
        account_security_modify_pwd.setOnClickListener(this)
        account_security_logout.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        launch {
            val body = withContext(Dispatchers.IO) {
                RequestManager.getInstance().fetchUpdateMobileConfig()
            }
            // A null body or a null result ends the coroutine and leaves visibility unchanged.
            val response: SettingUpdateMobileResponse = body?.result
                    ?: return@launch
            val flag = response.flag
            withContext(Dispatchers.Main) {
                // isAdded skips the update if the fragment was detached during the request; a
                // false flag never hides anything.
                if (flag && isAdded) {
                    account_security_update_mobile.visibility = View.VISIBLE
                    account_security_update_mobile_line.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.account_security_logout -> {
                SettingRouter.openLogoutPage(requireActivity())
            }
            R.id.account_security_modify_pwd -> {
                SettingRouter.openChangePassword(requireActivity())
            }
            R.id.account_security_update_mobile -> {
                SettingRouter.openChangePhone(requireActivity())
            }
        }
        // Runs after every click, even when v is null or its id matches no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
