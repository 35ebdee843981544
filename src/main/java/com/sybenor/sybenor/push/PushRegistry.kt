/*
 * Fetches push tag settings from the server for a token and registration ID, then applies them to
 * the push managers and records the outcome in shared preferences. The network call runs on the IO
 * dispatcher and the results are applied on the main dispatcher, all inside
 * TaskRunner.launchSafely. The callback set on JPushManager stores the registration flag and, when
 * a tag result succeeds, the tag list.
 */
package com.sybenor.sybenor.push

import com.sybelio.library.jpush.JPushManager
import com.sybelio.utils.SharedPreferencesManager
import com.sybenor.sybenor.model.JpushTagInfo
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.utils.TaskRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushRegistry {

    companion object PushRegistrar {

        fun registerPushToken(token: String, registrationID: String) {
            TaskRunner.launchSafely({
                val body = withContext(Dispatchers.IO) {
                    RequestManager.getInstance().getJpushTag(token, registrationID)
                }

                withContext(Dispatchers.Main) {
                    // Nothing is applied and no callback is installed when the response body or
                    // its result is null.
                    val jpushTagInfo = body?.result as JpushTagInfo?
                    if (jpushTagInfo != null) {
                        PushManager.getInstance().setTagInfo(jpushTagInfo)
                        JPushManager.getInstance().setTagInfo(jpushTagInfo.jpush_tags.toTypedArray())
                        JPushManager.getInstance().registerJPush(jpushTagInfo.platformPid)

                        JPushManager.getInstance().setJPushManagerCallBack(object : JPushManager.JPushManagerCallBack {
                            override fun registerJPushResult(isSuccess: Boolean) {
                                // Every registration outcome, true or false, overwrites the stored
                                // flag under the same key.
                                SharedPreferencesManager.putBoolean(
                                    "shared_preferences_set",
                                    "xue_jpush_success",
                                    isSuccess
                                )
                            }

                            override fun registerJPushTagResult(isSuccess: Boolean) {
                                // A failed tag result leaves any previously stored tag string
                                // unchanged, and the stored value is the list's toString form.
                                if (isSuccess) {
                                    SharedPreferencesManager.putString(
                                        "shared_preferences_set",
                                        "shared_preferences_jpush_tag",
                                        jpushTagInfo.jpush_tags.toString()
                                    )
                                }
                            }
                        })
                    }
                }
            })
        }
    }
}
