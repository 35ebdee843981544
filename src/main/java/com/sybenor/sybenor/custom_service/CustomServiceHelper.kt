/*
 * Opens the customer-service web page in CommonWebViewActivity. The plain variant uses a fixed
 * configured URL. The online variant fetches its URL from the server and tags it with the
 * signed-in student's id. It shows a loading dialog on the main thread, runs the request on the IO
 * dispatcher, then returns to the main thread to dismiss the dialog and open the page.
 */
package com.sybenor.sybenor.custom_service

import androidx.fragment.app.FragmentActivity
import com.sybenor.sybenor.R
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.utils.TaskRunner
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CustomServiceHelper {

    private fun appendUserId(url: String): String {
        return "${url}&userId=${LoginSessionManager.getStudentId()}"
    }

    @JvmStatic
    fun openCustomService(activity: FragmentActivity) {
        CommonWebViewActivity.openFilteringUrls(activity, EnvironmentConfig.CUSTOMER_SERVICE_URL, getAppString(R.string.mine_line_custom_service_title))
    }


    @JvmStatic
    fun openOnlineCustomService(activity: FragmentActivity, source: Int, entry: Int) {
        // A finished activity skips the request entirely, since both the dialog and the page need
        // a live activity.
        if (ActivityUtils2.isFinished(activity)) {
            return
        }
        TaskRunner.launchSafely({
            withContext(Dispatchers.Main) {
                LoadingDialogHelper.show(activity)
            }
            val respBody = withContext(Dispatchers.IO) {
                RequestManager.getInstance().getCustomerServerInfo(source, entry)
            }
            // An error message is shown, but the steps below still run, so the dialog is dismissed
            // on every completed response.
            respBody?.error?.mErrorMessage?.let {
                showToast(it)
            }
            withContext(Dispatchers.Main) {
                LoadingDialogHelper.dismiss()
                val customerServerUrl = respBody?.result?.onlineCustomServiceUrl
                // Nothing opens when the response, its result or the URL is null.
                if (customerServerUrl != null) {
                    CommonWebViewActivity.openFilteringUrls(activity, appendUserId(customerServerUrl), getAppString(R.string.mine_line_custom_service_title))
                }
            }
        })

    }
}
