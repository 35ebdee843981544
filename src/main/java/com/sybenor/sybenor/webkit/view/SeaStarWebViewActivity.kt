/*
 * A CommonWebViewActivity that, when it is destroyed, refetches the signed-in student's personal
 * info and stores the profile. launch puts the URL and title into the intent extras. onDestroy
 * triggers the refresh: the request runs on IO and the store on Main.
 */
package com.sybenor.sybenor.webkit.view

import android.content.Context
import android.content.Intent
import com.sybenor.sybenor.model.UserInfo
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.TaskRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeaStarWebViewActivity : CommonWebViewActivity() {
    override fun onDestroy() {
        // The refresh is requested before the superclass teardown runs.
        refreshUserInfo()
        super.onDestroy()
    }

    companion object {
        fun launch(context: Context?, loadUrl: String?, middleTitle: String?) {
            // With a null context nothing starts. An exception while building or starting the
            // intent is caught and ignored.
            try {
                val intent = Intent(context, SeaStarWebViewActivity::class.java)
                intent.putExtra("load_url", loadUrl)
                intent.putExtra("middle_title", middleTitle)
                context?.startActivity(intent)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    private fun refreshUserInfo() {
        // Logged-out users make no request, since it needs the student id from the session.
        if (!LoginSessionManager.isLoggedIn()) {
            return
        }
        TaskRunner.launchSafely({
            // The request runs on the IO dispatcher. A null body skips the store entirely.
            val personalInfoBody = withContext(Dispatchers.IO) {
                RequestManager.getInstance().getPersonalInfo(LoginSessionManager.getStudentId())
            }
            personalInfoBody?.let {
                // Switches back to Main before updating the session.
                withContext(Dispatchers.Main) {
                    refreshUserInfoBody(personalInfoBody)
                }
            }
        })
    }

    /**
     * Stores the fetched profile (sea star count included) as the signed-in user's profile; a
     * response without a profile changes nothing.
     */
    private fun refreshUserInfoBody(body: RespBody<XueError, UserInfo>) {
        body.result?.profile?.let { LoginSessionManager.updateFromProfile(it) }
    }
}
