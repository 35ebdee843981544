/*
 * Implements the live-room library's service hooks for this app. It routes web pages, runs
 * environment checks and broadcasts course-room exit. It keeps the live-room initialized flag and
 * reminder in step with SDK enter and exit events. It answers next-lesson queries in two steps:
 * first it resolves the next room id, then it fetches that room's lesson JSON. Both steps act only
 * in play mode 2. The app host is picked by environment.
 */
package com.sybenor.sybenor.service

import com.sybenor.sybenor.aspect.EnvironmentConfig
import android.content.Context
import com.sybelio.activity.ActivityManager
import com.sybelio.library.liveroom.common.utils.system.ContextUtil
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.hx.router.BcLoggerProxy
import com.sybelio.library.liveroom.log.proxy.CommonLoggerProxy
import com.sybelio.library.liveroom.log.proxy.CommonLoggerProxyLoader
import com.sybelio.library.liveroom.log.proxy.LoggerProxyLoader
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybelio.library.liveroom.service.call.LiveRoomServiceCallback
import com.sybelio.library.liveroom.service.call.LiveServiceCallKey
import com.sybelio.library.router.YQRouter
import com.sybelio.manager.EventCenterManager
import com.sybelio.service.PostMan
import com.sybelio.utils.ContextProvider
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.utils.VideoUtils
import com.sybenor.sybenor.utils.alarm.AlarmRemindManager
import org.json.JSONObject

class LiveRoomServiceImpl : LiveRoomService() {

    /**
     * Navigation uses the application context rather than the given one, and any router failure is
     * printed and swallowed.
     */
    override fun onOpenWebView(context: Context, url: String) {
        try {
            YQRouter.getIntance().build("yq_web").withString("load_url", url).navigation(ContextProvider.getApplicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCheckEnv() {
        // Does nothing when no activity is on top.
        ActivityManager.getInstance().topActivity?.let {
            LiveRoomLibraryConfig.checkEnv(it)
        }
    }

    override fun openActivity(context: Context, postMan: PostMan) {
        // The base handling runs first, and only the two names below add work; any other name
        // leaves the reminder and flag as they were.
        super.openActivity(context, postMan)

        when (postMan.name) {
            "live_sdk_enter_live_room" -> {
                ConfigSharePreference.setClazzRoomInitialized(true)
                AlarmRemindManager.instance.cancelReminder()
            }
            "live_sdk_exit" -> {
                ConfigSharePreference.setClazzRoomInitialized(false)
                AlarmRemindManager.instance.scheduleReminder(false)
            }
            else -> {
            }
        }
    }

    override fun onCreateReportLoggerLoader(): LoggerProxyLoader {
        return CommonLoggerProxyLoader(BcLoggerProxy(), CommonLoggerProxy())
    }

    override fun onExitCourseRoom() {
        // Event codes 4010 and 4011 are posted asynchronously, in this order.
        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4010))

        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4011))
    }

    override fun doHandleCall(type: String, jsonObject: JSONObject?, callback: LiveRoomServiceCallback?) {
        if (type == LiveServiceCallKey.CHECK_NEXT_LESSION_INFO.name) {
            // org.json's optString gives an empty string and optInt gives 0 for a missing key, so
            // a missing id or mode, like a null object, ends in the empty answer below.
            val roomId = jsonObject?.optString("segmentLessonId")
            val userId = jsonObject?.optString("userId")
            val playMode = jsonObject?.optInt("playMode")

            if (playMode == 2 && !roomId.isNullOrEmpty()) {
                // Answers asynchronously with the fetched id. For example, playMode 2 with
                // segmentLessonId set triggers the fetch, while playMode 1 answers at once with an
                // empty id.
                LiveHelper.fetchLessonSegment(roomId) {
                    callback?.notify(JSONObject().put("nextClazzRoomId", it))
                }
            } else {
                callback?.notify(JSONObject().apply {
                    put("nextClazzRoomId", "")
                })
            }
        } else if (type == LiveServiceCallKey.GET_NEXT_LESSION_TOKEN_INFO.name) {
            val roomId = jsonObject?.optString("nextClazzRoomId")
            val userId = jsonObject?.optString("userId")
            val playMode = jsonObject?.optInt("playMode")

            // Outside play mode 2, or with an empty id, no notify is sent for this call.
            if (playMode == 2 && !roomId.isNullOrEmpty()) {
                LiveHelper.fetchLessonJson(roomId) {
                    // When the fetch yields null these puts are skipped and the callback receives
                    // an empty object.
                    it?.put("from", "HXStudent")
                    it?.put("segmentLessonId", roomId)
                    it?.put("play_mode", 2)
                    it?.put("source", StringStore.text)

                    callback?.notify(it ?: JSONObject())

                    // The report reads StringStore.text before it is cleared, so the source sent
                    // in the JSON and the source reported match; clearing earlier would report an
                    // empty value.
                    VideoUtils.reportOpenLiveStreamSuccess(StringStore.text)
                    StringStore.text = ""
                }
            }
        }
    }

    override fun getAppHost(): String {
        // Checks run test, then staging, then production, and the first match wins; with no match
        // the host is an empty string.
        if (ContextUtil.isTestEnv()) {
             return EnvironmentConfig.localize("https://app-test.example")
        }

        if (ContextUtil.isStagingEnv()) {
            return EnvironmentConfig.localize("https://app-staging.example")
        }

        if (ContextUtil.isProdEnv()) {
            return EnvironmentConfig.localize("https://app.example")
        }

        return ""
    }
}
