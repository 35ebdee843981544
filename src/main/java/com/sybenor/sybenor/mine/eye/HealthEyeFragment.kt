/*
 * Shows the eye-care settings: a reminder switch for usage time and an entry for screen
 * brightness. When the views are built, the switch icon is drawn from the stored preference.
 * Tapping the usage-time row flips the stored value through SettingRouter and redraws the icon
 * from the value it returns. Tapping the brightness row opens a dialog through SettingRouter.
 * Every click, matched or not, is then reported to the analytics helper.
 */
package com.sybenor.sybenor.mine.eye

import android.view.View
import android.widget.ImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.setting.SettingRouter
import com.sybenor.sybenor.utils.ViewUtils

/**
 * @className HealthEyeFragment
 * @description 护眼 Fragment
 */
class HealthEyeFragment : BaseFragment(), View.OnClickListener {
    /**
     * This is kept so cancel can redraw the icon after a toggle. It stays null until initViews
     * runs.
     */
    var useTimeNotify: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_health_eye
    }

    override fun initViews(view: View) {
        view.findViewById<View>(R.id.rl_mine_use_time).setOnClickListener(this)
        view.findViewById<View>(R.id.rl_mine_adjust_light).setOnClickListener(this)
        // 使用时长提醒开关
        useTimeNotify = view.findViewById(R.id.rl_mine_use_time_notify)
        useTimeNotify?.setImageResource(if (ConfigSharePreference.isUseTimeSwitcher()) R.drawable.message_switch_open else R.drawable.message_switch_close)
        // 更新护眼 Logo
        val logo = view.findViewById<ImageView>(R.id.health_eye_logo)
        ViewUtils.setImageResourceSafe(logo, R.drawable.health_eye_logo)
    }

    override fun onClick(v: View?) {
        // v may be null. A null id matches no branch, so only the analytics call runs.
        when (v?.id) {
            R.id.rl_mine_use_time -> {
                // 使用时长提醒开关
                cancel()
            }

            R.id.rl_mine_adjust_light -> {
                // 调节亮度
                SettingRouter.showBrightnessDialog(this)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun cancel() {
        // Toggles the stored reminder switch and redraws the icon from its new value.
        val switchOn = SettingRouter.toggleAlarm()
        useTimeNotify?.setImageResource(if (switchOn) R.drawable.message_switch_open else R.drawable.message_switch_close)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun create(): HealthEyeFragment {
            return HealthEyeFragment()
        }
    }
}
