/*
 * Click handler that dismisses its dialog, then runs the onAllow callback, and last records the
 * click for analytics tracking.
 */
package com.sybenor.sybenor.helper

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.widget.BaseBindingDialog

internal class AllowClickListener(
    private val dialog: BaseBindingDialog<*>,
    private val onAllow: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        onAllow.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
