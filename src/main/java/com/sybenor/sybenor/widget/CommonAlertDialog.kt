/*
 * Builds a centered alert dialog with a fixed title, a message and up to two buttons. It uses
 * BaseBindingDialog and cannot be cancelled by back or by an outside touch. The constructor texts
 * are applied once in init. Assigning okText, cancelText or messageText later changes nothing on
 * screen unless hasFocusedView is called again.
 */
package com.sybenor.sybenor.widget

import android.content.Context
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.databinding.CommonAlertDialogBinding

class CommonAlertDialog(
    context: Context,
    okString: String = "",
    cancelString: String = "",
    msgString: String = ""
) : BaseBindingDialog<CommonAlertDialogBinding>(context, R.style.DialogCenterStyle) {

    interface OkCallback {
        fun onOk()
    }

    interface CancelCallback {
        fun onCancel()
    }

    private var okCallback: OkCallback? = null
    private var cancelCallback: CancelCallback? = null
    /**
     * These properties are declared above init, so Kotlin sets them from the constructor arguments
     * before init reads them.
     */
    var okText: String = okString
    var cancelText: String = cancelString
    var messageText: String = msgString

    init {
        // Inflation must come first, because hasFocusedView writes into binding.
        inflateBinding(R.layout.common_alert_dialog)
        setCancelableFlag(false)
        setCancelOnTouchOutsideFlag(false)

        hasFocusedView()
    }


    // Fills texts, hides buttons without text and wires the button clicks
    fun hasFocusedView() {
        // An empty text hides the button with GONE, so it takes no space. With both texts empty,
        // the dialog has no buttons.
        if (okText.isNotEmpty())
            binding.rightButton.text = okText
        else
            binding.rightButton.visibility = View.GONE

        if (cancelText.isNotEmpty())
            binding.leftButton.text = cancelText
        else
            binding.leftButton.visibility = View.GONE

        // The title is always this fixed text, whatever message is passed.
        binding.titleText.text = "提示"
        binding.descText.text = messageText

        binding.leftButton.setOnClickListener {
            // The callback runs before dismiss.
            cancelCallback?.onCancel()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.rightButton.setOnClickListener {
            // The ok callback runs before dismiss, and the click is reported to tracking after
            // dismiss.
            okCallback?.onOk()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setOkListener(callback: OkCallback?) {
        okCallback = callback
    }

    fun setCancelListener(callback: CancelCallback?) {
        cancelCallback = callback
    }

}
