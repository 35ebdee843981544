/*
 * Handles confirmation in the course cancel dialog: it sends cancelOpenCourse for the view model's
 * current product on the IO dispatcher, passes the response back to the view model on the main
 * thread, and logs a click event.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.view.StudyConfirmDialogFragment
import com.sybenor.sybenor.utils.ActivityUtils3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfirmCancelCallback(
    private val viewModel: StudyCourseDetailFragmentViewModel,
    private val view: View
) : StudyConfirmDialogFragment.ConfirmListener {

    override fun onConfirm() {
        // Nothing happens unless the view sits inside a FragmentActivity.
        val activity: FragmentActivity = ActivityUtils3.ActivityFinder.findActivity(view) as? FragmentActivity
                ?: return

        // With no course info loaded, neither the request nor the event is sent.
        viewModel.infoData?.let { courseInfo ->
            val productId = courseInfo.productId
            viewModel.launchInViewModel {
                val response = withContext(Dispatchers.IO) { StudyCourseRequests.cancelOpenCourse(productId) }
                withContext(Dispatchers.Main) {
                    viewModel.handleCancelResult(response)
                }
            }

            // The event is reported right after the request is launched, without waiting for its
            // result.
            AnalyticsReporter.reportEvent("m_B5q1K98N5V", "o_oFHOlyYkB6", true, "CourseDetail_CancelReservationPopup_Confirm_Click", *arrayOf(viewModel.infoData?.productId.toString(), viewModel.infoData?.subject ?: ""))
        }
    }
}
