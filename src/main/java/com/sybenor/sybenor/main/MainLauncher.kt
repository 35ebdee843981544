package com.sybenor.sybenor.main

import android.app.Activity
import com.sybelio.utils.SharedPreferencesManager
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MainLauncher {

    @JvmStatic
    fun start(activity: Activity) {
        // A missing key reads as false, opening tab 0.
        val isNotFinishCourse = SharedPreferencesManager.getBoolean(
            "shared_preferences_set",
            "isNotFinishCourse",
            false
        )
        // Open the main screen on tab 1 when a course is unfinished, otherwise on tab 0
        if (isNotFinishCourse) {
            MainActivity.startWithTabIndex(activity, 1)
        } else {
            MainActivity.startWithTabIndex(activity, 0)
        }
        // The tab comes from the stored flag so the screen opens without waiting; the fresh result
        // is fetched afterwards on the IO dispatcher.
        GlobalScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    RequestManager.getInstance().getNotFinishCourse()
                }
                // The result is handled on the main thread.
                withContext(Dispatchers.Main) {
                    applyNotFinishCourse(result)
                }
            } catch (e: Throwable) {
                // Any failure is only printed.
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the server's answer for the next start; a failed request (null result) keeps the
     * stored flag.
     */
    private fun applyNotFinishCourse(result: RespBody<XueError, Boolean>?) {
        val notFinish = result?.result ?: return
        SharedPreferencesManager.putBoolean("shared_preferences_set", "isNotFinishCourse", notFinish)
    }
}
