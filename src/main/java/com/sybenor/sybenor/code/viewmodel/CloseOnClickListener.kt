/*
 * Click listener that dismisses the given dialog first, then reports the click to the Sensors Data
 * auto-track helper.
 */
package com.sybenor.sybenor.code.viewmodel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.widget.BaseBindingDialog

internal class CloseOnClickListener(private val dialog: BaseBindingDialog<*>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
