/*
 * Holds the login and room data for one live or playback course session, with plain fields plus
 * properties that read and write through a generic extension object of type T. Builders fill it:
 * the constructors, fromJSON (which tries several key spellings per field) or copyOf from another
 * instance. validateLiveData and validatePlaybackData then report one missing field each. Reads of
 * the delegated properties fall back to 0 or null while extendedFields is null, and writes made
 * then are dropped, so the extension must be attached before those properties are set. onDestroy
 * clears the data, including the extension.
 */
package com.sybelio.library.liveroom.entity

import com.sybelio.library.liveroom.common.utils.system.StringUtil
import org.json.JSONObject

/**
 * 登录房间信息
 */
class LoginCourseData<T : LiveCourseExtendData<T>> {

    /**
     * 课程备注信息
     */
    @JvmField
    var segmentLessonId: String? = null

    /**
     * 登录昵称
     */
    @JvmField
    var nickname: String? = null

    /**
     * 登录ID
     */
    @JvmField
    var userId: String? = null

    /**
     * 聊天群组ID
     */
    @JvmField
    var groupId: String? = null

    /**
     * 登录用户头像
     */
    @JvmField
    var avatarUrl: String? = null

    /**
     * 回放ID
     */
    @JvmField
    var liveId: String? = null

    /**
     * 用户类型
     */
    @JvmField
    var userType: Int = 0

    /**
     * 直播房间序号
     */
    @JvmField
    var roomIndex: Int = 0

    /**
     * 应用ID
     */
    @JvmField
    var appId: String? = null

    /**
     * 时间戳
     */
    @JvmField
    var timestamp: Long = 0

    /**
     * 课程类型
     */
    @JvmField
    var courseType: Int = 0

    /**
     * 课程名称
     */
    @JvmField
    var courseName: String? = null

    /**
     * 授权认证用签名
     */
    @JvmField
    var sign: String? = null

    /**
     * 登录用的token
     */
    @JvmField
    var token: String? = null

    /**
     * 直播回放标识
     */
    @JvmField
    var playMode: Int = 0

    /**
     * 产品线标识
     */
    @JvmField
    var productLine: String? = null

    /**
     * 当前时间
     */
    var curTimestamp: Long
        get() = extendedFields?.curTimestamp ?: 0
        set(value) {
            // The safe call means a write with no extension attached is silently lost, and the
            // getter then reads 0; every delegated property below follows the same rule.
            extendedFields?.curTimestamp = value
        }

    /**
     * 头部点击后，跳转h5的地址
     */
    var adornmentUrl: String?
        get() = extendedFields?.adornmentUrl
        set(value) {
            extendedFields?.adornmentUrl = value
        }

    /**
     * 复习练习文字
     */
    var recommendText: String?
        get() = extendedFields?.recommendText
        set(value) {
            extendedFields?.recommendText = value
        }

    /**
     * 复习练习按钮的跳转地址
     */
    var recommendUrl: String?
        get() = extendedFields?.recommendUrl
        set(value) {
            extendedFields?.recommendUrl = value
        }

    /**
     * 推荐窗口的图片url地址
     */
    var recommendImg: String?
        get() = extendedFields?.recommendImg
        set(value) {
            extendedFields?.recommendImg = value
        }

    /**
     * 开屏广告图片url
     */
    var launchAdvertUrl: String?
        get() = extendedFields?.launchAdvertUrl
        set(value) {
            extendedFields?.launchAdvertUrl = value
        }

    /**
     * Like the documented properties, this has no backing field; the value lives only in
     * extendedFields and reads 0 once onDestroy has nulled it.
     */
    var nextClazzRoomId: Long
        get() = extendedFields?.nextClazzRoomId ?: 0
        set(value) {
            extendedFields?.nextClazzRoomId = value
        }

    /**
     * 跳转类型
     */
    var redirectType: String?
        get() = extendedFields?.redirectType
        set(value) {
            extendedFields?.redirectType = value
        }

    var activityUrlWhenOut: String?
        get() = extendedFields?.activityUrlWhenOut
        set(value) {
            extendedFields?.activityUrlWhenOut = value
        }

    var lessonType: String?
        get() = extendedFields?.lessonType
        set(value) {
            extendedFields?.lessonType = value
        }

    /**
     * 速度限制
     */
    var speedLimit: Int
        get() = extendedFields?.speedLimit ?: 0
        set(value) {
            extendedFields?.speedLimit = value
        }

    var leftTime: Int
        get() = extendedFields?.leftTime ?: 0
        set(value) {
            extendedFields?.leftTime = value
        }

    var source: String?
        get() = extendedFields?.source
        set(value) {
            extendedFields?.source = value
        }

    var from: String?
        get() = extendedFields?.from
        set(value) {
            extendedFields?.from = value
        }

    var joinroom_token: String?
        get() = extendedFields?.joinroom_token
        set(value) {
            extendedFields?.joinroom_token = value
        }

    var business_from: Int
        get() = extendedFields?.business_from ?: 0
        set(value) {
            extendedFields?.business_from = value
        }

    /**
     * 扩展字段
     */
    @JvmField
    var extendedFields: T? = null

    /**
     * 创建时的时间戳
     */
    @JvmField
    var sessionId: Long = 0

    /**
     * 课程冲突的课程起始时间
     */
    @JvmField
    var conflict_start_time: Long = 0

    /**
     * 课程冲突的课程结束时间
     */
    @JvmField
    var conflict_end_time: Long = 0

    /**
     * 课程冲突的课程班型名称
     */
    @JvmField
    var conflict_clazz_name: String? = null

    /**
     * 课程冲突的课程roomId
     */
    @JvmField
    var conflict_clazz_room_id: Int = 0

    /**
     * Leaves extendedFields null and sessionId 0, so every delegated property ignores writes until
     * extendedFields is assigned.
     */
    constructor()

    constructor(extendedFields: T) {
        this.extendedFields = extendedFields
        // sessionId gets the creation time only in constructors given an extension; the three
        // larger constructors all chain here first.
        sessionId = System.currentTimeMillis()
    }

    /**
     * 登录数据的初始化
     */
    constructor(nickname: String?, userId: String?, avatarUrl: String?, liveId: String?, appId: String?,
                courseType: Int, extendedFields: T)
            : this(extendedFields) {
        this.nickname = nickname
        this.userId = userId
        this.avatarUrl = avatarUrl
        this.liveId = liveId
        this.appId = appId
        this.courseType = courseType
        // Forcing a student user type and room index 1 means validateLiveData will not report
        // either field for objects built this way.
        this.userType = USER_TYPE_STUDENT
        // timestamp is the local clock at construction here and in the next constructor; only the
        // longest constructor takes it from the caller.
        this.timestamp = System.currentTimeMillis()
        this.roomIndex = 1
    }

    constructor(nickname: String?, userId: String?, avatarUrl: String?, liveId: String?, userType: Int, roomIndex: Int,
                appId: String?, courseType: Int, extendedFields: T)
            : this(extendedFields) {
        this.nickname = nickname
        this.userId = userId
        this.avatarUrl = avatarUrl
        this.liveId = liveId
        this.userType = userType
        this.roomIndex = roomIndex
        this.appId = appId
        this.courseType = courseType
        this.timestamp = System.currentTimeMillis()
    }

    constructor(nickname: String?, userId: String?, avatarUrl: String?, liveId: String?, userType: Int, roomIndex: Int,
                appId: String?, timestamp: Long, courseType: Int, recommendText: String?, recommendUrl: String?, sign: String?,
                extendedFields: T)
            : this(extendedFields) {
        this.nickname = nickname
        this.userId = userId
        this.avatarUrl = avatarUrl
        this.liveId = liveId
        this.userType = userType
        this.roomIndex = roomIndex
        this.appId = appId
        this.timestamp = timestamp
        this.courseType = courseType
        // These two are delegated properties; the writes land only because this(extendedFields)
        // has already attached the extension before this body runs.
        this.recommendText = recommendText
        this.recommendUrl = recommendUrl
        this.sign = sign
    }

    /**
     * Resets the plain fields and drops the extension, after which all delegated properties read 0
     * or null; playMode and sessionId keep their values.
     */
    fun onDestroy() {
        this.segmentLessonId = null
        this.nickname = null
        this.userId = null
        this.groupId = null
        this.avatarUrl = null
        this.liveId = null
        this.userType = 0
        this.roomIndex = 0
        this.appId = null
        this.timestamp = 0
        this.courseType = 0
        this.courseName = null
        this.sign = null
        this.token = null
        this.productLine = null
        this.extendedFields = null
        this.conflict_start_time = 0
        this.conflict_end_time = 0
        this.conflict_clazz_name = null
        this.conflict_clazz_room_id = 0
    }

    /**
     * The suppressed warning covers the cast of the source's extension to T, which is not checked
     * at runtime inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    fun copyOf(data: LoginCourseData<*>?, extendedFields: T) {
        // A null source leaves this object untouched, including its current extendedFields; the
        // given extension is then not attached.
        if (null == data) {
            return
        }
        this.segmentLessonId = data.segmentLessonId
        this.nickname = data.nickname
        this.userId = data.userId
        this.groupId = data.groupId
        this.avatarUrl = data.avatarUrl
        this.liveId = data.liveId
        this.userType = data.userType
        this.roomIndex = data.roomIndex
        this.appId = data.appId
        this.timestamp = data.timestamp
        this.courseType = data.courseType
        this.courseName = data.courseName
        this.sign = data.sign
        this.token = data.token
        this.productLine = data.productLine
        // The plain fields are copied by value. playMode and sessionId are not copied and keep
        // this object's own values.
        this.conflict_start_time = data.conflict_start_time
        this.conflict_end_time = data.conflict_end_time
        this.conflict_clazz_name = data.conflict_clazz_name
        this.conflict_clazz_room_id = data.conflict_clazz_room_id
        // The passed extension replaces this object's own; the source's extension state is then
        // copied into it, so the delegated properties show the source's values.
        this.extendedFields = extendedFields
        // If the source has no extension, the passed one is attached as it is, with whatever state
        // it already holds.
        data.extendedFields?.let { extendedFields.copyOf(it as T) }
    }

    /**
     * Returns null when userId, liveId, token and groupId are all present; every error uses code
     * -404.
     */
    fun validatePlaybackData(): LiveErrorMessage? {
        var result: LiveErrorMessage? = null
        // Only when all four are empty is the single "data empty" message returned.
        if (StringUtil.isEmpty(userId) && StringUtil.isEmpty(liveId) && StringUtil.isEmpty(token) && StringUtil.isEmpty(groupId)) {
            result = LiveErrorMessage(-404, "回看数据为空")
        } else {
            // Each later failing check overwrites result, so the last failure in this order wins:
            // with userId and groupId both empty, the groupId message is returned.
            if (StringUtil.isEmpty(userId)) {
                result = LiveErrorMessage(-404, "用户ID不完整")
            }
            if (StringUtil.isEmpty(liveId)) {
                result = LiveErrorMessage(-404, "播放ID信息不完整")
            }
            if (StringUtil.isEmpty(token)) {
                result = LiveErrorMessage(-404, "Token信息不完整")
            }
            if (StringUtil.isEmpty(groupId)) {
                result = LiveErrorMessage(-404, "聊天分组信息不完整")
            }
        }
        return result
    }

    /**
     * Returns null when the live fields are complete. It is not read-only: a courseType of zero or
     * below is rewritten to COURSETYPE_OPEN as a side effect.
     */
    fun validateLiveData(): LiveErrorMessage? {
        var result: LiveErrorMessage? = null
        // The combined empty case also needs the three numbers to be zero or below, so a course
        // type alone is enough to reach the per-field checks.
        if (StringUtil.isEmpty(nickname) && StringUtil.isEmpty(userId) && StringUtil.isEmpty(avatarUrl) &&
                StringUtil.isEmpty(liveId) && StringUtil.isEmpty(appId) && userType <= 0 && courseType <= 0 && roomIndex <= 0) {
            result = LiveErrorMessage(-404, "播放数据为空")
        } else {
            // As in validatePlaybackData, the last failing check wins, with appId checked last:
            // for example, an empty nickname and a roomIndex of 0 yield the room-index message,
            // and a missing appId overrides every other message.
            if (StringUtil.isEmpty(nickname)) {
                result = LiveErrorMessage(-404, "用户昵称信息不完整")
            }
            if (StringUtil.isEmpty(userId)) {
                result = LiveErrorMessage(-404, "用户ID不完整")
            }
            if (StringUtil.isEmpty(avatarUrl)) {
                result = LiveErrorMessage(-404, "用户头像信息不完整")
            }
            if (StringUtil.isEmpty(liveId)) {
                result = LiveErrorMessage(-404, "播放ID信息不完整")
            }
            if (userType <= 0) {
                result = LiveErrorMessage(-404, "用户类型信息不完整")
            }
            if (courseType <= 0) {
                // A missing course type is never an error; it defaults to 3 and validation
                // continues.
                courseType = COURSETYPE_OPEN // 默认用公开课
            }
            if (roomIndex <= 0) {
                result = LiveErrorMessage(-404, "房间序号信息不完整")
            }
            if (StringUtil.isEmpty(appId)) {
                result = LiveErrorMessage(-404, "应用信息不完整")
            }
        }
        return result
    }

    /**
     * The constants below are plain Int codes. Within this class, only USER_TYPE_STUDENT and
     * COURSETYPE_OPEN are used, as defaults.
     */
    companion object {

        /**
         * LoginCourseData直播模式定义
         */
        const val LIVE_MODE: Int = 1

        /**
         * LoginCourseData回放模式定义
         */
        const val PLAYBACK_MODE: Int = 2

        /**
         * 课程类型定义
         */
        const val COURSETYPE_OPEN: Int = 3

        /**
         * 用户分类定义
         */
        const val USER_TYPE_STUDENT: Int = 1
        const val USER_TYPE_ASSISTANT: Int = 2
        const val USER_TYPE_TEACHER: Int = 3
        const val USER_TYPE_SUPERVISE: Int = 4
        const val USER_TYPE_ADMINISTRATOR: Int = 5

        /**
         * 年级定义
         */
        const val grade_small_one: Int = 1
        const val grade_small_two: Int = 2
        const val grade_small_three: Int = 3
        const val grade_small_four: Int = 4
        const val grade_small_five: Int = 5
        const val grade_small_six: Int = 6
        const val grade_middle_one: Int = 7
        const val grade_middle_two: Int = 8
        const val grade_middle_three: Int = 9
        const val grade_height_one: Int = 11
        const val grade_height_two: Int = 12
        const val grade_height_three: Int = 13

        /**
         * 科目定义
         */
        const val SUBJECT_TYPE_OTHER: Int = 0
        const val SUBJECT_TYPE_ENGLISH: Int = 1
        const val SUBJECT_TYPE_MATHEMATICS: Int = 2
        const val SUBJECT_TYPE_CHINESE: Int = 3
        const val SUBJECT_TYPE_PHYSICS: Int = 4
        const val SUBJECT_TYPE_CHEMISTRY: Int = 5
        const val SUBJECT_TYPE_BIOLOGY: Int = 6
        const val SUBJECT_TYPE_PROGRAMMING: Int = 7

        /**
         * json对象转成LoginCourseData对象
         */
        @JvmStatic
        fun <T : LiveCourseExtendData<T>> fromJSON(json: JSONObject?, extendedFields: T): LoginCourseData<T> {
            // With a null json, every safe call yields null, and numeric fields fall back to 0
            // through the elvis operators. org.json's optString returns an empty string for a
            // missing key, so each fallback moves to the next spelling when StringUtil.isEmpty
            // reports the earlier one as empty.
            var nickNameKey = json?.optString("nickname")
            if (StringUtil.isEmpty(nickNameKey)) {
                nickNameKey = json?.optString("nickName")
            }
            if (StringUtil.isEmpty(nickNameKey)) {
                nickNameKey = json?.optString("nick_name")
            }
            // The first non-empty key wins, in the order uid, studentId, userId, user_id; for
            // example, {"uid":"","userId":"42"} gives "42".
            var userIdKey = json?.optString("uid")
            if (StringUtil.isEmpty(userIdKey)) {
                userIdKey = json?.optString("studentId")
            }
            if (StringUtil.isEmpty(userIdKey)) {
                userIdKey = json?.optString("userId")
            }
            if (StringUtil.isEmpty(userIdKey)) {
                userIdKey = json?.optString("user_id")
            }
            var groupIdKey = json?.optString("group_id")
            if (StringUtil.isEmpty(groupIdKey)) {
                groupIdKey = json?.optString("groupId")
            }
            var avatarUrlKey = json?.optString("avatar_url")
            if (StringUtil.isEmpty(avatarUrlKey)) {
                avatarUrlKey = json?.optString("avatarUrl")
            }
            var liveIdKey = json?.optString("live_id")
            if (StringUtil.isEmpty(liveIdKey)) {
                liveIdKey = json?.optString("liveId")
            }
            // optInt returns 0 for a missing key, and any value of 0 or less falls through; for
            // example, {"user_type":-1,"userType":2} gives 2.
            var userTypeKey = json?.optInt("user_type") ?: 0
            if (userTypeKey <= 0) {
                userTypeKey = json?.optInt("userType") ?: 0
            }
            var roomIndexKey = json?.optInt("room_index") ?: 0
            if (roomIndexKey <= 0) {
                roomIndexKey = json?.optInt("roomIndex") ?: 0
            }
            var appIdKey = json?.optString("app_id")
            if (StringUtil.isEmpty(appIdKey)) {
                appIdKey = json?.optString("appId")
            }
            // The timestamp has a single key, and a missing key gives 0.
            val timestampKey = json?.optLong("timestamp") ?: 0
            var courseTypeKey = json?.optInt("course_type") ?: 0
            if (courseTypeKey <= 0) {
                courseTypeKey = json?.optInt("courseType") ?: 0
            }
            // The course name tries class_name, className, lesson_name and lessonName in that
            // order.
            var courseNameKey = json?.optString("class_name")
            if (StringUtil.isEmpty(courseNameKey)) {
                courseNameKey = json?.optString("className")
            }
            if (StringUtil.isEmpty(courseNameKey)) {
                courseNameKey = json?.optString("lesson_name")
            }
            if (StringUtil.isEmpty(courseNameKey)) {
                courseNameKey = json?.optString("lessonName")
            }
            val signKey = json?.optString("sign")
            val tokenKey = json?.optString("token")
            // Unlike the other fields, playMode is chosen by key presence, not by value:
            // {"play_mode":2,"playMode":0} gives 0, and without playMode the play_mode value or 0
            // is used.
            val lgPlayMode = json?.optInt("play_mode") ?: 0
            val playModeKey = if (json?.has("playMode") == true) {
                json.optInt("playMode")
            } else {
                lgPlayMode
            }
            val productLineKey = json?.optString("product_line")

            // These keys have one spelling each, and the string values are stored without
            // StringUtil.fixNull, so a missing key leaves an empty string, or null when json is
            // null.
            val courseConflictStartTimeKey = json?.optLong("conflict_start_time")
            val courseConflictEndTimeKey = json?.optLong("conflict_end_time")
            val courseConflictClazzNameKey = json?.optString("conflict_clazz_name")
            val courseConflictClazzRoomIdKey = json?.optInt("conflict_clazz_room_id")
            val segmentLessonIdKey = json?.optString("segmentLessonId")

            // The constructor stamps sessionId with the local time, independent of the JSON
            // timestamp read above.
            val loginCourseData = LoginCourseData(extendedFields)
            loginCourseData.segmentLessonId = segmentLessonIdKey
            // Only these plain fields are set here, so the order of assignment relative to the
            // extension does not matter.
            loginCourseData.nickname = StringUtil.fixNull(nickNameKey)
            loginCourseData.userId = StringUtil.fixNull(userIdKey)
            loginCourseData.groupId = StringUtil.fixNull(groupIdKey)
            loginCourseData.avatarUrl = StringUtil.fixNull(avatarUrlKey)
            loginCourseData.liveId = StringUtil.fixNull(liveIdKey)
            loginCourseData.userType = userTypeKey
            loginCourseData.roomIndex = roomIndexKey
            loginCourseData.appId = StringUtil.fixNull(appIdKey)
            loginCourseData.timestamp = timestampKey
            loginCourseData.courseType = courseTypeKey
            loginCourseData.courseName = StringUtil.fixNull(courseNameKey)
            loginCourseData.sign = StringUtil.fixNull(signKey)
            loginCourseData.token = StringUtil.fixNull(tokenKey)
            loginCourseData.playMode = playModeKey
            loginCourseData.conflict_clazz_name = courseConflictClazzNameKey
            loginCourseData.conflict_start_time = courseConflictStartTimeKey ?: 0
            loginCourseData.conflict_end_time = courseConflictEndTimeKey ?: 0
            loginCourseData.conflict_clazz_room_id = courseConflictClazzRoomIdKey ?: 0
            val productLineDefault = StringUtil.fixNull(productLineKey)
            // An absent or empty product_line stores the literal "os".
            if (StringUtil.isEmpty(productLineDefault)) {
                // 默认产品线 os
                loginCourseData.productLine = "os"
            } else {
                loginCourseData.productLine = productLineDefault
            }
            // The extension reads its own fields from the same JSON, which may be null.
            // Reassigning it stores the same object the constructor already attached.
            extendedFields.fromJSON(json)
            loginCourseData.extendedFields = extendedFields
            return loginCourseData
        }
    }
}
