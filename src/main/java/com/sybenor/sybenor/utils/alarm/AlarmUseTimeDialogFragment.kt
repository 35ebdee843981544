/*
 * A centred dialog whose one button closes it, reports the click to the analytics SDK, and tells
 * an optional listener about every dismissal.
 */
package com.sybenor.sybenor.utils.alarm

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment

class AlarmUseTimeDialogFragment : BaseCenterDialogFragment(){

    private var useTimeButton: TextView? = null
    private var dismissListener: DismissListener? = null

    companion object {
        fun newInstance(): AlarmUseTimeDialogFragment {
            return AlarmUseTimeDialogFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_use_time_notify_layout
    }

    override fun initViews(view: View?) {
        // This stays null if the view or the button id is missing, and the click wiring below is
        // then skipped.
        useTimeButton = view?.findViewById<View>(R.id.use_time_btn) as TextView?
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is attached here, after initViews has had the chance to look up the button.
        useTimeButton?.setOnClickListener {
            v: View ->
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal path, whether by button, back press or outside touch, not
        // only for the button.
        dismissListener?.onDismissed()
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    public interface DismissListener {
        fun onDismissed()
    }
}
