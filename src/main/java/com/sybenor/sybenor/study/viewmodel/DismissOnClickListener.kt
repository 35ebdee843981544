/*
 * Click listener that first dismisses the given dialog, then reports the click to SensorsData
 * auto-tracking with the clicked view.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.widget.BaseBindingDialog

class DismissOnClickListener(val dialog: BaseBindingDialog<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
