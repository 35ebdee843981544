/*
 * Routes a tapped message to the screen it points at, based on its numeric category. handleMessage
 * sends reminder and live-room messages to openLiveUrl, which parses a live URI, checks the room
 * over the network, and then opens either the live course or its playback. All other valid
 * categories go to openPushData, which validates the push data and hands its url to openUrl.
 * Network work goes through RequestUtils.fetch with a supplier and a result callback, and each
 * path that shows LoadingDialogHelper dismisses it at the start of that callback. showTestToast
 * adds diagnostic toasts only in the test environment.
 */
package com.sybenor.sybenor.message.helper

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.helper.ActivityStack
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.main.SchemeActivity
import com.sybenor.sybenor.message.model.data.MessageListRespData
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyRoomInfo
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.utils.YLogUtil
import com.sybenor.sybenor.utils.RequestUtils
import com.sybenor.sybenor.utils.VideoUtils
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import org.json.JSONObject

object MessageAction {
    private const val TAG = "MessageAction"

    /**
     * Codes matched against MessageData.category: 1 and 7 take the live path, 2 opens a web page
     * with fromRealMessage true, and every other code goes to the router path.
     */
    const val CATEGORY_LIVE_ROOM = 1
    const val CATEGORY_WEB_PAGE = 2
    const val CATEGORY_PLAYBACK = 3
    const val CATEGORY_COURSE = 4
    const val CATEGORY_PUSH_NOTICE = 5
    const val CATEGORY_ANNOUNCEMENT = 6
    const val CATEGORY_REMINDER = 7

    @JvmStatic
    fun handleMessage(context: Context?, data: MessageListRespData.Message.MessageData?) {
        // Only categories below 1 are rejected; unknown values of 1 or more fall through to the
        // else branch, so category 9 opens push data with fromRealMessage false.
        if (context == null || data == null || data.category < 1) {
            YLogUtil.logErrorWithTag(TAG,
                    "error occurred, message is null or message category is invalid!")
            showTestToast("消息的category字段不正确")
            return
        }

        when (data.category) {
            CATEGORY_REMINDER, CATEGORY_LIVE_ROOM -> openLiveUrl(context, data)
            CATEGORY_WEB_PAGE -> openPushData(context, data, true)
            CATEGORY_PLAYBACK, CATEGORY_COURSE, CATEGORY_PUSH_NOTICE, CATEGORY_ANNOUNCEMENT -> openPushData(
                context, data, false)
            else -> openPushData(context, data, false)
        }
    }

    private fun openPushData(context: Context?, data: MessageListRespData.Message.MessageData?, fromRealMessage: Boolean) {
        // Unlike the test-only toast, this user-facing toast appears in every environment, asking
        // the user to update the app.
        if (context == null || data == null || data.pushData == null) {
            showToast("此操作不兼容，请下载最新App！")
            YLogUtil.logErrorWithTag(TAG, "error occurred, push data is null!")
            showTestToast("push data为空")
            return
        }

        val pushData = data.pushData
        if (TextUtils.isEmpty(pushData.url)) {
            showToast("此操作不兼容，请下载最新App！")
            YLogUtil.logErrorWithTag(TAG, "error occurred, push data is null!")
            showTestToast("push data为空")
            return
        }
        // A missing extra yields an empty title instead of null.
        openUrl(context, pushData.type, pushData.url,
                if (pushData.extra == null) "" else pushData.extra.title, fromRealMessage)
    }

    fun openUrl(context: Context?, type: Int, url: String, title: String?, fromRealMessage: Boolean) {
        // type must be positive, but only type 200 changes the url below.
        if (context == null || type <=0 || TextUtils.isEmpty(url)) {
            showTestToast("push type 不对，或者 push data的url为空")
            return
        }

        // type 为 200 时，url 需拼接登录 token
        var newUrl = url
        if (type == 200) {
            // The separator depends on whether a query already exists: url "page" becomes
            // "page?token=T", while "page?a=1" becomes "page?a=1&token=T".
            newUrl += if (url.contains("?")) "&token=" else "?token="
            newUrl += LoginSessionManager.getCachedToken()
        }
        // true opens the in-app web view on the passed context; false goes through the router,
        // which receives ActivityStack's top activity instead of the passed context.
        if (fromRealMessage) {
            StudyWebViewActivity.startWithTitle(context, newUrl, title)
        } else {
            RouterManager.getInstance().openUrlWithParams(ActivityStack.getInstance().topActivity,
                    newUrl, null, title)
        }
    }

    private fun openLiveUrl(context: Context?, data: MessageListRespData.Message.MessageData?) {
        if (context == null || data == null) return

        val pushData = data.pushData
        if (pushData == null || TextUtils.isEmpty(pushData.url)) {
            YLogUtil.logErrorWithTag(TAG, "error occurred, push data is null!")
            showTestToast("push data或者url是空")
            return
        }

        // Only URIs whose host is exactly "live" are accepted; any other host is logged and
        // dropped.
        val uri = Uri.parse(pushData.url)
        if (uri == null || !TextUtils.equals("live", uri.host)) {
            YLogUtil.logErrorWithTag(TAG, "error occurred, live url is invalid!")
            showTestToast("课堂的url不合法")
            return
        }

        // Both values default to 0 when their query parameter is missing, which the guard below
        // treats as invalid.
        var roomType = 0
        var classRoomId = 0L
        try {
            val roomTypeStr = uri.getQueryParameter("roomType")
            roomType = if (roomTypeStr != null) Integer.parseInt(roomTypeStr) else 0

            val classRoomIdStr = uri.getQueryParameter("clazzRoomId")
            classRoomId = if (classRoomIdStr != null) java.lang.Long.parseLong(classRoomIdStr) else 0
        } catch (e: NumberFormatException) {
            YLogUtil.logErrorWithTag(TAG, "error occurred, parse roomType or clazzRoomId error!")
            showTestToast("解析课堂的url时，取不出roomType或者clazzRoomId")
            // Either parse failure leaves classRoomId at 0, so the guard below returns.
            classRoomId = 0
        }

        // Both values must be positive; this return is silent, with no log and no toast.
        if (roomType <= 0 || classRoomId <= 0) {
            return
        }

        // Only whether an error comes back matters here; the JSON body of checkPlayUrl is not
        // read.
        RequestUtils.fetch(RequestUtils.ResponseSupplier { RequestManager.getInstance().checkPlayUrl(classRoomId) }, RequestUtils.ResultCallback<JSONObject?, XueError?> { jsonO, e ->
            if (e == null) {
                val name = uri.getQueryParameter("courseName") ?: ""
                // courseName comes from the same URI and defaults to empty; playMode 1 means
                // enterRoom, when reached, requests enter params rather than playback info.
                openLiveCourse(context, roomType, classRoomId, name, 1)
            } else {
                // Error code 20040 carrying error data switches to playback using its playbackUrl;
                // optString gives an empty string when the key is absent, and openPlayback then
                // rejects it.
                if (e.mErrorCode == 20040 && e.errorData != null) {
                    val playbackPath = e.errorData!!.optString("playbackUrl")
                    openPlayback(context, roomType, classRoomId, playbackPath, if (pushData!!.extra == null) "" else pushData!!.extra.title)
                } else {
                    // Any other error only shows the server's message.
                    showToast(e.mErrorMessage)
                }
            }
        })
    }

    fun openPlayback(context: Context?, type: Int, id: Long, url: String?, title: String?) {
        if (context == null || TextUtils.isEmpty(url)) {
            showTestToast("回放地址为空")
            return
        }

        // Types 1 and 2 load the given url directly; other types use url only for the emptiness
        // check and fetch playback info by id.
        if (type == 1 || type == 2) {
            StudyWebViewActivity.startWithTitle(context, url, title)
        } else {
            LoadingDialogHelper.show(context)
            RequestUtils.fetch(RequestUtils.ResponseSupplier { RequestManager.getInstance().getPlayBackInfo(id) }, RequestUtils.ResultCallback<JSONObject?, XueError?> { jsonObject, error ->
                LoadingDialogHelper.dismiss()
                // Only a null body together with an error counts as no playback; a null body with
                // no error does nothing.
                if (jsonObject == null && error != null) {
                    showToast("此节课程暂无回放")
                    return@ResultCallback
                }
                jsonObject?.let {
                    // The player opens only from checkPlaybackAllowed's callback.
                    LiveHelper.checkPlaybackAllowed(context, id) {
                        VideoUtils.openPlayback(context, jsonObject, id)
                    }
                }
            })
        }
    }

    @JvmStatic
    fun openLiveCourse(context: Context?, type: Int, classRoomId: Long, liveCourseName: String, playMode: Int) {
        if (context == null) return

        // Types outside 1 to 4 match no branch and do nothing.
        when (type) {
            1, 2 -> {
                // Type 2 needs API 23 or newer; older devices get a tip toast and no request is
                // made.
                if (type == 2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    showToast(SybeNorApp.getInstance().getString(R.string.study_course_eeo_play_tip))
                    return
                }
                LoadingDialogHelper.show(context)
                RequestUtils.fetch(RequestUtils.ResponseSupplier { RequestManager.getInstance().getRoomUrl(classRoomId) }, RequestUtils.ResultCallback<StudyRoomInfo?, XueError?> { studyRoomInfo, error ->
                    LoadingDialogHelper.dismiss()
                    // When both the body and the error are null, this check passes and a null
                    // roomUrl is passed on.
                    if (studyRoomInfo == null && error != null) {
                        showToast(error.mErrorMessage)
                        return@ResultCallback
                    }
                    // Type 1 opens the url in the in-app live room; type 2 hands it to
                    // CommonUtils.openUrl.
                    if (type == 1) {
                        StudyWebViewActivity.startLiveRoom(context, studyRoomInfo?.roomUrl, liveCourseName)
                    } else {
                        CommonUtils.openUrl(context, studyRoomInfo?.roomUrl)
                    }
                })
            }
            3, 4 -> {
                //点击进教室需要调updateSessionKey接口
                if (context is SchemeActivity) {
                    enterRoom(context, classRoomId, playMode, false)
                } else {
                    LiveHelper.showRandomLoading(context, null, false) {
                        enterRoom(context, classRoomId, playMode, true)
                    }
                }
            }
        }
    }

    private fun enterRoom(context: Context, roomId: Long, playMode: Int, withLoading: Boolean) {
        // The dialog is dismissed first thing in the callback, before any branch runs.
        LoadingDialogHelper.show(context)
        RequestUtils.fetch(object : RequestUtils.ResponseSupplier<RespBody<Any,Any>> {
            override fun get(): RespBody<Any, Any> {
                // updateSessionKey runs inside the supplier before the main request, and its
                // result is discarded.
                RequestManager.getInstance().updateSessionKey()
                return if (playMode == 2) {//普通回放
                    RequestManager.getInstance().getPlayBackInfo(roomId)
                } else {
                    RequestManager.getInstance().getEnterParams(roomId)
                }
            }
        }, object : RequestUtils.ResultCallback<JSONObject, XueError> {
            override fun onResult(jsonObject: JSONObject?, error: XueError?) {
                LoadingDialogHelper.dismiss()
                if (playMode == 2) {//普通回放
                    // Failures are reported with the playback info path so they can be told apart
                    // from enter-param failures.
                    if (jsonObject == null && error != null) {
                        showToast("此节课程暂无回放")
                        VideoUtils.reportRequestFail(error.mErrorCode.toString() + "",
                            error.mErrorMessage,
                            "/app/dd/code/study/playBackInfo.vpage")
                        return
                    }//拿到回放参数，但是下发的token是空
                    else if (jsonObject != null && ("null" == jsonObject!!.optString("token") ||
                                TextUtils.isEmpty(jsonObject!!.optString("token")))
                    ) {
                        showToast("此节课程暂无回放")
                        VideoUtils.reportRequestFail("${if (error == null) null else error.mErrorCode}", "token 为空",
                            "/app/dd/code/study/playBackInfo.vpage")
                        return
                    }
                    // withLoading is true only after the random loading screen, and only then does
                    // the playback gate run; the SchemeActivity path opens the player directly.
                    if (withLoading) {
                        LiveHelper.checkPlaybackAllowed(context, roomId) {
                            VideoUtils.openPlayback(context, jsonObject, roomId)
                        }
                    } else {
                        VideoUtils.openPlayback(context, jsonObject, roomId)
                    }
                } else {
                    // Live entry needs both a body and no error; the JSON is passed on as a
                    // string.
                    if (error == null && jsonObject != null) {
                        if (withLoading) {
                            // After the random loading, showCoursewareLoading is used; the
                            // SchemeActivity path uses showCoursewareLoadingOrSkip. Both open the
                            // native stream from their callback.
                            LiveHelper.showCoursewareLoading(context, jsonObject.toString()) {
                                VideoUtils.openNativeLiveStream(context, jsonObject.toString())
                            }
                        } else {
                            LiveHelper.showCoursewareLoadingOrSkip(context, jsonObject.toString()) {
                                VideoUtils.openNativeLiveStream(context, jsonObject.toString())
                            }
                        }
                    } else {
                        // When error is null, the toast and the report receive null in its place.
                        showToast(if (error == null) null else error.mErrorMessage)
                        VideoUtils.reportRequestFail("${if (error == null) null else error.mErrorCode}",
                            if (error == null) null else error.mErrorMessage,
                            "/app/dd/code/study/enterparams.vpage")
                    }
                }
            }
        })
    }

    private fun openRoomUrl(context: Context, id: Long, liveCourseName: String) {
        RequestUtils.fetch(RequestUtils.ResponseSupplier { RequestManager.getInstance().getRoomUrl(id) },
                RequestUtils.ResultCallback<StudyRoomInfo?, XueError?> { studyRoomInfo, error ->
                    LoadingDialogHelper.dismiss()
                    StudyWebViewActivity.startLiveRoom(context, studyRoomInfo?.roomUrl, liveCourseName)
                })
    }

    /**
     * Outside the test environment nothing is shown; inside it, a test-only prefix marks the
     * message.
     */
    private fun showTestToast(message: String) {
        if (EnvironmentConfig.isTestEnvironment()) {
            showToast("[TEST环境才会弹出]：$message")
        }
    }
}
