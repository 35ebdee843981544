/*
 * Displays an in-class do-not-disturb switch whose image follows two inputs: whether
 * DoNotDisturbHelper reports access as enabled, and the class-disturb flag stored in
 * ConfigSharePreference. When access is enabled, a tap toggles the stored flag. Otherwise it opens
 * a confirm dialog that leads to the notification access settings. load lets the host activity
 * refresh the switch after the user returns from those settings.
 */
package com.sybenor.sybenor.setting

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment

class DistrubFragment : BaseFragment() {

    private var helper: DoNotDisturbHelper? = null


    override fun initViews(view: View) {

        // The helper must exist before updateSwitchImage runs, because that method dereferences it
        // with !!.
        helper = DoNotDisturbHelper(requireActivity())

        updateSwitchImage()

        view.findViewById<RelativeLayout>(R.id.rl_no_distrub_switcher_layout).setOnClickListener {

            // Access is checked again on each tap, so a tap after access was revoked shows the
            // dialog instead of toggling.
            val hadPermission = helper!!.isDoNotDisturbEnabled(requireActivity())
            if (!hadPermission) {
                cancel()
            } else {
                toggleNoDisturb()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun load() {
        updateSwitchImage()
    }


    private fun cancel() {
        val dialogFragment = CommonConfirmDialogFragment.newInstance(
            getAppString(R.string.setting_access_notify_dialog_title),
            getAppString(R.string.setting_access_notify_dialog_ok),
            getAppString(R.string.button_cancel),
            getAppString(R.string.setting_access_notify_dialog_tips)
        )
        dialogFragment.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                helper?.openNotifyAccessSettings(requireActivity())
            }
        })
        // The dialog is shown only when the fragment's context is a FragmentActivity; otherwise
        // the tap has no visible effect.
        if (context is FragmentActivity) {
            dialogFragment.show((context as FragmentActivity).supportFragmentManager, "NotifyAccessDialog")
        }
    }

    private fun updateSwitchImage() {
        val hadPermission = helper!!.isDoNotDisturbEnabled(requireActivity())
        if (!hadPermission) {
            requireView().findViewById<ImageView>(R.id.rl_no_distrub_switcher).setImageResource(R.drawable.message_switch_close)

            // Without access the stored flag is forced off, so turning access back on leaves the
            // switch closed until the user toggles it.
            ConfigSharePreference.setClassDisturb(false)
        } else {
            val open = ConfigSharePreference.isClassDisturb()
            requireView().findViewById<ImageView>(R.id.rl_no_distrub_switcher).setImageResource(if (open) R.drawable.message_switch_open else R.drawable.message_switch_close)
        }
    }

    private fun toggleNoDisturb() {
        val open = ConfigSharePreference.isClassDisturb()
        // The image and the stored flag both take the inverse of the current value; for example, a
        // stored true shows the closed image and saves false.
        requireView().findViewById<ImageView>(R.id.rl_no_distrub_switcher).setImageResource(if (!open) R.drawable.message_switch_open else R.drawable.message_switch_close)

        ConfigSharePreference.setClassDisturb(!open)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun createInstance() = DistrubFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_no_distrub_in_class
    }
}
