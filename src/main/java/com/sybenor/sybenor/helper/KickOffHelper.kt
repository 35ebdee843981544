/*
 * Shows the kick-off dialog at most once at a time across the whole app. kickedOff lives in this
 * object, so it is shared by all activities. It is set after the dialog is shown and cleared only
 * when KickOffDismissListener gets onDismissed, and calls made in between return early.
 */
package com.sybenor.sybenor.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.sybenor.sybenor.mine.dialog.LoginKickOffDialog
import com.sybenor.sybenor.signin.SignInComponentActivity
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment

/** 用户被踢下线提示弹窗辅助类 */
object KickOffHelper {

    /** 是否已经在显示被踢下线弹窗 */
    private var kickedOff = false

    /** 显示被动下线弹窗 */
    fun showKickOffDialog(activity: Activity?) {
        if (kickedOff || activity == null || activity.isActivityGone) {
            return
        }
        // The sign-in screen never gets this dialog.
        if (activity is SignInComponentActivity) {
            return
        }
        // For an activity that is not a FragmentActivity, nothing is shown and kickedOff stays
        // false.
        if (activity is FragmentActivity) {
            LoginKickOffDialog.create()
                .apply {
                    // This callback, together with setCancelable(false), keeps the dialog from
                    // being closed by an outside touch or by back.
                    setDismissListener(PersistentDialogCallback)
                    setListener(KickOffDismissListener())
                    setCancelable(false)
                }
                .show(activity.supportFragmentManager, "kick_off")
            kickedOff = true
        }
    }

    /** 固定返回 false 的弹窗回调 */
    private object PersistentDialogCallback : BaseCenterDialogFragment.CancelOutsideCallback {
        override fun isCancelableOnTouchOutside(): Boolean = false
    }

    private class KickOffDismissListener : LoginKickOffDialog.DismissListener {
        override fun onDismissed() {
            kickedOff = false
        }
    }

    /**
     * A finishing or destroyed activity is treated as gone, so no dialog is attached to it.
     */
    private val Activity.isActivityGone: Boolean
        get() = isFinishing || isDestroyed
}
