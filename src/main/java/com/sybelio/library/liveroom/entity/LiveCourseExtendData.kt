/*
 * Holds the extra data for a live course. fromJSON fills it from a JSONObject, and copyOf copies
 * it from another instance. For most string fields, fromJSON tries a snake_case key first and then
 * a camelCase key, and passes each value through StringUtil.fixNull before assigning it.
 * Assignments to recommendUrl, from either method, go through a setter that normalises and
 * validates the value. The self-referencing type parameter T lets subclasses take their own type
 * in copyOf. fromJSON never sets sessionId, curTimestamp or joinroom_token; only copyOf or a
 * direct assignment changes them.
 */
package com.sybelio.library.liveroom.entity

import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.log.LiveRoomLog
import org.json.JSONObject

/**
 * 直播课程扩展信息
 */
open class LiveCourseExtendData<T : LiveCourseExtendData<T>> {

    /** 推荐文案  */
    var recommendText: String? = null

    /** 推荐地址，缺少协议时补上 http://，不是合法地址时保留原值  */
    var recommendUrl: String? = null
        set(value) {
            // A value is normalised only when StringUtil.isNotEmpty accepts it. Otherwise the
            // value, including null, is stored unchanged at the end.
            var url = value
            if (StringUtil.isNotEmpty(url)) {
                if (!url!!.startsWith("http")) {
                    url = "http://$url"
                }
                if (!StringUtil.isUrl(url)) {
                    LiveRoomLog.e("LiveCourseExtendData", "recommendUrl invidate ==>:$url")
                    // Returning here skips the assignment, so a value rejected by StringUtil.isUrl
                    // leaves the field with its previous value rather than clearing it.
                    return
                }
            }
            field = url
        }

    /** 推荐图片  */
    var recommendImg: String? = null

    var launchAdvertUrl: String? = null

    /**浮动图层链接*/
    var adornmentUrl: String? = null

    /** 课程速率  */
    var speedLimit: Int = 0

    /** 推荐下一节直播课的id  */
    var nextClazzRoomId: Long = 0

    /** 直播结束后直播间飞入  */
    var redirectType: String? = null

    /** 直播结束时候 跳转活动地址  */
    var activityUrlWhenOut: String? = null

    /**
     * 直播房间id
     */
    var sessionId: Long = 0

    /**
     * 课程类型
     */
    var lessonType: String? = null

    var leftTime: Int = 0

    /**服务器时间*/
    var curTimestamp: Long = 0

    /**来源*/
    var source: String? = null

    var from: String? = null

    var joinroom_token: String? = null

    var business_from: Int? = 0

    /**
     * 本地视频课直播课使用
     */
    var isLocalVideo: Boolean = false

    /**
     * 本地视频课直播课使用
     */
    var filePath = ""

    var jumpType: String? = null

    var jumpUrl: String? = null

    /**
     * A null json clears the parsed fields: strings get fixNull(null), numbers get 0, isLocalVideo
     * gets false, and filePath, jumpType and jumpUrl get "". sessionId, curTimestamp and
     * joinroom_token are left untouched either way.
     */
    open fun fromJSON(json: JSONObject?) {
        var adornment_url = if (json != null) json.optString("adornment_url") else null
        // With org.json, optString returns "" for a missing key, so the camelCase key is read
        // whenever the snake_case key is absent. For example, {"adornmentUrl":"a"} gives "" and
        // then "a".
        if (StringUtil.isEmpty(adornment_url)) {
            adornment_url = if (json != null) json.optString("adornmentUrl") else null
        }
        // from, redirect_type, lesson_type, activity_url_when_out and source are read under a
        // single key each, with no camelCase fallback.
        val from = if (json != null) json.optString("from") else null
        var recommend_text = if (json != null) json.optString("recommend_text") else null
        if (StringUtil.isEmpty(recommend_text)) {
            recommend_text = if (json != null) json.optString("recommendText") else null
        }
        var recommend_url = if (json != null) json.optString("recommend_url") else null
        if (StringUtil.isEmpty(recommend_url)) {
            recommend_url = if (json != null) json.optString("recommendUrl") else null
        }
        var recommend_image = if (json != null) json.optString("recommend_image") else null
        if (StringUtil.isEmpty(recommend_image)) {
            recommend_image = if (json != null) json.optString("recommendImage") else null
        }
        var launch_advert_url = if (json != null) json.optString("launch_advert_url") else null
        if (StringUtil.isEmpty(launch_advert_url)) {
            launch_advert_url = if (json != null) json.optString("launchAdvertUrl") else null
        }
        // optLong and optInt return 0 for missing or non-numeric keys, so absent ids, times and
        // limits become 0.
        val next_clazz_room_id = if (json != null) json.optLong("next_clazz_room_id") else 0L
        val redirect_type = if (json != null) json.optString("redirect_type") else null
        val lesson_type = if (json != null) json.optString("lesson_type") else null
        val left_time = if (json != null) json.optInt("left_time") else 0
        val speed_limit = if (json != null) json.optInt("speed_limit") else 0
        val activity_url_when_out = if (json != null) json.optString("activity_url_when_out") else null
        val source = if (json != null) json.optString("source") else null
        this.adornmentUrl = StringUtil.fixNull(adornment_url)
        this.recommendText = StringUtil.fixNull(recommend_text)
        // This assignment runs through the recommendUrl setter, so an invalid URL in the JSON
        // keeps whatever value was set before.
        this.recommendUrl = StringUtil.fixNull(recommend_url)
        this.recommendImg = StringUtil.fixNull(recommend_image)
        this.from = StringUtil.fixNull(from)
        this.launchAdvertUrl = StringUtil.fixNull(launch_advert_url)
        this.nextClazzRoomId = next_clazz_room_id
        this.redirectType = StringUtil.fixNull(redirect_type)
        this.lessonType = StringUtil.fixNull(lesson_type)
        this.leftTime = left_time
        this.speedLimit = speed_limit
        this.source = StringUtil.fixNull(source)
        this.activityUrlWhenOut = StringUtil.fixNull(activity_url_when_out)
        this.business_from = if (json != null) json.optInt("business_from") else 0
        this.isLocalVideo = if (json != null) json.optBoolean("isLocalVideo") else false
        // The jump fields fall back to "" both for a null json and, through optString, for a
        // missing key.
        this.filePath = json?.optString("filePath") ?: ""
        this.jumpType = json?.optString("jumpType") ?: ""
        this.jumpUrl = json?.optString("jumpUrl") ?: ""
    }

    /**copy*/
    open fun copyOf(data: T?) {
        // A null source changes nothing, leaving every field as it was.
        if (data == null) return
        adornmentUrl = data.adornmentUrl
        speedLimit = data.speedLimit
        recommendText = data.recommendText
        // Copying through the setter validates the value again, but a value that is already stored
        // has passed the same check, or was empty.
        recommendUrl = data.recommendUrl
        recommendImg = data.recommendImg
        launchAdvertUrl = data.launchAdvertUrl
        sessionId = data.sessionId
        nextClazzRoomId = data.nextClazzRoomId
        redirectType = data.redirectType
        activityUrlWhenOut = data.activityUrlWhenOut
        lessonType = data.lessonType
        leftTime = data.leftTime
        curTimestamp = data.curTimestamp
        source = data.source
        from = data.from
        joinroom_token = data.joinroom_token
        business_from = data.business_from
        isLocalVideo = data.isLocalVideo
        filePath = data.filePath
        jumpType = data.jumpType
        jumpUrl = data.jumpUrl
    }
}
