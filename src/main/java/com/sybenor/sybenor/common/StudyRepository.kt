/*
 * Groups request helpers for study, cookie, protocol, advert and audit endpoints. Each one builds
 * a parameter map, calls RequestUtils or ApiRequest2 with a path and HTTP method, and returns the
 * typed or raw response to the caller. The playback and enter-parameter calls then call
 * fetchStudentCookie, so each of them makes two requests in a row, and the cookie result does not
 * change what they return. refreshSessionKey stores a returned key in shared preferences instead
 * of returning it.
 */
package com.sybenor.sybenor.common

import android.text.TextUtils
import com.sybelio.network.HttpUtils
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.aspect.ApiConstant
import com.sybenor.sybenor.common.data.HolidayData
import com.sybenor.sybenor.common.data.PrivateProtocolData
import com.sybenor.sybenor.common.data.RapidInfoData
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.ext.nullIfEmpty
import com.sybenor.sybenor.request.ApiRequest2
import com.sybenor.sybenor.request.RequestUtils
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.study.model.StudyPlaybackInfo
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil
import org.json.JSONObject
import java.io.Serializable

object StudyRepository {
    /**
     * Typed GET counterpart of fetchPlayBackInfo; the response is parsed into StudyPlaybackInfo.
     */
    fun fetchPlaybackInfo(clazzRoomId: Long): RespBody<XueError, StudyPlaybackInfo> {
        val reqParam = HashMap<String, Serializable>()
        reqParam["clazzRoomId"] = clazzRoomId

        val respData = RequestUtils.requestBean(
            "/app/dd/code/study/playbackurl.vpage",
            reqParam,
            StudyPlaybackInfo::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )

        // Runs only after the main request, and its outcome is discarded.
        fetchStudentCookie()
        return respData
    }
    fun fetchHolidayInfo(segmentLessonId: Long): RespBody<XueError, HolidayData> {
        val reqParam = HashMap<String, Serializable>()
        reqParam["segmentLessonId"] = segmentLessonId

        return RequestUtils.requestBean(
            "/app/dd/code/study/isHoliday.vpage",
            reqParam,
            HolidayData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    /**
     * Sends a POST and returns raw JSON; only the letter case of its name tells it apart from
     * fetchPlaybackInfo.
     */
    fun fetchPlayBackInfo(clazzRoomId: Long): RespBody<XueError, JSONObject> {
        val reqParam = HashMap<String, Serializable>()
        reqParam["clazzRoomId"] = clazzRoomId

        val respData = RequestUtils.requestJson(
            "/app/dd/code/study/playBackInfo.vpage",
            reqParam,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
        fetchStudentCookie()
        // requestJson gives a pair with the error first and the JSON second, so they are swapped
        // into RespBody's result-then-error order.
        return RespBody(respData.second, respData.first)
    }

    fun fetchEnterParams(clazzRoomId: Long, screenLive: Boolean = false): RespBody<XueError, Any> {
        val reqParam = HashMap<String, Serializable>()
        reqParam["clazzRoomId"] = clazzRoomId
        // playMode is always 1; screenLive defaults to false.
        reqParam["playMode"] = 1
        reqParam["screenLive"] = screenLive

        val respData = RequestUtils.requestJson(
            "/app/dd/code/study/enterparams.vpage",
            reqParam,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
        fetchStudentCookie()
        return RespBody(respData.second, respData.first)
    }

    fun fetchStudentCookie(): RespBody<XueError, Any> {
        val reqParam = HashMap<String, Serializable>()
        val respData = RequestUtils.requestBean(
            "/app/dd/code/auth/student-cookie.vpage",
            reqParam,
            Any::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
        // The failure event is logged only when the request fails and the two named cookies are
        // not both present, so a failed request leaves no event while both cookies remain.
        if (!respData.success && !DateCookieUtil.hasBothCookies("17x_s_uid", "17x_s_sign")) {
            StatsUtil.onEvent("STUDENT_COOKIE_FAIL")
        }
        return respData
    }

    fun refreshSessionKey() {
        val respData = RequestUtils.requestJson(
            "/app/dd/code/study/sessionkey.vpage",
            HashMap<String, Serializable>(),
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
        // The key is written only when the body has a sessionKey field; otherwise the stored value
        // stays as it was.
        if (respData.second != null && respData.second.has("sessionKey")) {
            SharedPreferencesManager.putString(
                "shared_preferences_set",
                "login_session_key", respData.second.optString("sessionKey")
            )
        }
    }

    fun fetchPrivateProtocol(): PrivateProtocolData? {
        // Uses a full URL on WEB_HOST rather than a relative path, and the result may be null.
        return ApiRequest2.request(
            (ApiConstant.WEB_HOST + "/protocol/alert.vpage"),
            HashMap<String, Serializable>().also { it["client_name"] = "HXStudent" },
            PrivateProtocolData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun fetchAdvertData(grade: String?, vararg adPosition: String): RespBody<XueError, AdvertData> {
        val reqParam = HashMap<String, Serializable>()
        // Positions are sent as one comma-joined value, so "top" and "banner" become "top,banner";
        // the elvis fallback sends an empty string if the chain yields null.
        reqParam["ads"] = adPosition.toMutableList().nullIfEmpty()?.joinToString(",") ?: ""
        // The grade parameter is left out entirely when it is null or empty.
        if (!TextUtils.isEmpty(grade)) {
            reqParam["grade"] = grade ?: ""
        }
        // No target class is given, so the result comes back unparsed and
        // AdFrequencyHelper.parseBeList converts it below.
        val respData = RequestUtils.requestBean<Any>(
            "/app/basefunction/new-be-list.vpage",
            reqParam,
            null,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
        // An AdvertData is always built, even on failure, and the error and success flags are
        // carried over from the request.
        return RespBody(AdvertData().apply {
            setBeList(AdFrequencyHelper.parseBeList(respData.result))
        }, respData.error, respData.success)
    }

    fun fetchRapidInfo(): RapidInfoData? {
        val params = HashMap<String, Serializable>()
        params["productId"] = ApiConstant.APP_PRODUCT_ID
        params["productName"] = ApiConstant.APP_PRODUCT_NAME
        // The value sent is the app's version name as returned by Utils.getVersionName.
        params["androidVerCode"] = Utils.getVersionName(SybeNorApp.getApplication())

        // requestRaw is called against API_HOST and returns the parsed RapidInfoData, or null.
        return ApiRequest2.requestRaw(
            (ApiConstant.API_HOST + "/client/rapidauditinfo.api"),
            params,
            RapidInfoData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun fetchNextLessonId(segmentLessonId: String): RespBody<XueError, String> {
        val reqParam = HashMap<String, Serializable>()
        // This method takes the id as a String, while the other lesson calls pass a Long.
        reqParam["segmentLessonId"] = segmentLessonId

        return RequestUtils.requestBean(
            "/app/dd/code/study/nextLessonId.vpage",
            reqParam,
            String::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }
}
