/*
 * Shows a push ad in a dialog anchored to the top of the screen. newInstance stores a
 * PushAdResponse in the arguments, onAttach reads it back into a field, and bindViews fills the
 * title, image and content from it. Each bind reports an exposure event. Tapping the layout
 * reports a click event, opens the ad's url in a web view, notifies the dismiss listener and
 * closes the dialog.
 */
package com.sybenor.sybenor.alert.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.alert.body.PushAdResponse
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.widget.dialogfragment.BaseTopDialogFragment

class PushAdDialogFragment : BaseTopDialogFragment() {

    companion object Factory {

        fun newInstance(pushAdResponse: PushAdResponse): PushAdDialogFragment {
            val fragment = PushAdDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("pushAdResponse", pushAdResponse)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only in onAttach, and only when the "pushAdResponse" argument holds a PushAdResponse, so
     * the fragment must be created through newInstance before bindViews reads it.
     */
    private lateinit var pushAdResponse: PushAdResponse

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.setType(1000)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.getSerializable("pushAdResponse")?.let {
            if (it is PushAdResponse) {
                 // An argument of any other type is ignored and leaves the field uninitialized.
                 pushAdResponse = it
            }
        }
    }

    override fun getTopOffset(): Float {
        return 0f
    }

    override fun bindViews(viewContainer: View?) {
        viewContainer?.apply {
            findViewById<TextView>(R.id.pushAdTitle).text = pushAdResponse.title
            // The trailing 0 is passed to ImageHelper unchanged alongside the picture and the
            // target view.
            ImageHelper.loadWithErrorPlaceholder(
                pushAdResponse.pic,
                findViewById<ImageView>(R.id.pushAdImageView),
                0
            )
            findViewById<TextView>(R.id.pushAdContent).text = pushAdResponse.content
            findViewById<ConstraintLayout>(R.id.pushAdLayout).setOnClickListener {
                AnalyticsReporter.reportEvent(
                    uploadDaily = true,
                    umengId = "MAIN_PUSH_DIALOG_CLICK",
                    params = *arrayOf(pushAdResponse.code.toString())
                )
                // Called before dismiss() so that requireActivity() still finds the fragment
                // attached.
                CommonWebViewActivity.open(requireActivity(), pushAdResponse.url, pushAdResponse.title)
                notifyDismissListener()
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Outside the apply block, so the exposure event is reported even when viewContainer is
        // null.
        AnalyticsReporter.reportEvent(
            uploadDaily = true,
            umengId = "MAIN_PUSH_DIALOG_EXPOSE",
            params = *arrayOf(pushAdResponse.code.toString())
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_push_ad
    }
}
