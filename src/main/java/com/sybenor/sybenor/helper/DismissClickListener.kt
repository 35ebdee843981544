/*
 * Click handler that only dismisses its dialog and then records the click for analytics tracking.
 */
package com.sybenor.sybenor.helper

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.widget.BaseBindingDialog

internal class DismissClickListener(private val dialog: BaseBindingDialog<*>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
