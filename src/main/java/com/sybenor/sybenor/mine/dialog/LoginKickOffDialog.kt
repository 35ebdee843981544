/*
 * Shows a centered dialog asking the user to sign in again, whose only button opens the sign-in
 * screen and then closes the dialog. The caller may set a listener through setListener; it runs
 * from onDismiss, so it fires whether the button or some other action closed the dialog.
 */
package com.sybenor.sybenor.mine.dialog

import android.content.DialogInterface
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.signin.SignInComponentActivity
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment

class LoginKickOffDialog : BaseCenterDialogFragment(), View.OnClickListener {

    private var dismissListener: DismissListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_tip_relogin
    }

    override fun initViews(view: View) {
        view.findViewById<View>(R.id.quit_ok).setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.quit_ok) {
            // isAdded guards requireContext, which throws when the fragment is detached.
            // dismissAllowingStateLoss lets the dialog close even after state has been saved.
            if (isAdded) {
                SignInComponentActivity.start(requireContext())
            }
            dismissAllowingStateLoss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setListener(listener: DismissListener?) {
        dismissListener = listener
    }


    companion object Factory {
        fun create(): LoginKickOffDialog {
            return LoginKickOffDialog()
        }
    }

    interface DismissListener {
        fun onDismissed()
    }
}
