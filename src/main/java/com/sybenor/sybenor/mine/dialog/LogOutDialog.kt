package com.sybenor.sybenor.mine.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment
import org.aspectj.lang.JoinPoint

/**
 * Asks whether to sign out. Confirming tells the listener and closes the dialog; cancelling only
 * closes it.
 */
class LogOutDialog : BaseCenterDialogFragment(), View.OnClickListener {

    private var confirmListener: OnLogOutConfirmListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_log_out
    }

    override fun initViews(view: View) {
        view.findViewById<View>(R.id.log_out_confirm).setOnClickListener(this)
        view.findViewById<View>(R.id.log_out_cancel).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.log_out_confirm) {
            confirmListener?.onConfirm()
        }
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setDismissListener(listener: OnLogOutConfirmListener?) {
        confirmListener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(): LogOutDialog {
            return LogOutDialog()
        }

        // The woven method's body as its closure calls it; it hands on to the plain method.
        @JvmStatic
        fun onClickAspect(dialog: LogOutDialog, v: View, joinPoint: JoinPoint) {
            dialog.onClick(v)
        }
    }

    interface OnLogOutConfirmListener {
        fun onConfirm()
    }
}
