/*
 * Dismisses the held dialog on any click, then reports that click to the Sensors Data auto-track
 * helper.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.widget.BaseBindingDialog

class DismissOnClickListener(private val dialog: BaseBindingDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
