/*
 * Works like CloseOnClickListener: a click dismisses the dialog, then hands the view to
 * SensorsDataAutoTrackHelper for click tracking.
 */
package com.sybenor.sybenor.code.viewmodel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.widget.BaseBindingDialog

internal class DismissOnClickListener(private val dialog: BaseBindingDialog<*>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
