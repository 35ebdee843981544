/*
 * Implements a repeated-back-press exit rule kept in singleton state. Quick presses set a
 * pending-exit flag, and the next press after that flushes the logger and exits through
 * ActivityStack.
 */
package com.sybenor.sybenor.utils

import android.app.Activity
import com.sybelio.logger.YrLogger
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.helper.ActivityStack
import kotlin.jvm.JvmStatic

object ExitHelper {
    var exitPending: Boolean = false

    var lastBackPressTime: Long = 0

    /**
     * 3秒内连续按返回后标记待退出，之后再按返回则退出应用
     */
    @JvmStatic
    fun handleBackPress(activity: Activity?) {
        if (!ExitHelper.exitPending) {
            ToastUtils.showNonEmpty("再按一次退出程序")
            // With presses at t=0 and t=2000 ms, the second press sets exitPending and a third
            // press exits; with presses at t=0 and t=4000 ms, the timer just restarts.
            if (System.currentTimeMillis() - lastBackPressTime < 3000) {
                ExitHelper.exitPending = true
            } else {
                lastBackPressTime = System.currentTimeMillis()
            }
        } else {
            YrLogger.flush(null)
            activity?.apply {
                ActivityStack.getInstance().exitApp(applicationContext)
            }
        }
    }
}
