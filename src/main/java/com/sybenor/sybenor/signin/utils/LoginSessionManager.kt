/*
 * Keeps the signed-in user's session: a token and a JSON-serialized profile, both stored in one
 * preferences file and mirrored in in-memory caches that getCachedToken and getProfile fill
 * lazily. saveLoginInfo writes the token first, then merges login data into the profile and
 * persists it. It then starts a session-key refresh and a profile sync, and sets the Sentry user.
 * logout blanks both stored values and clears cookies, cached payment fields and course downloads.
 * The update helpers each read the profile, change fields and write the whole object back. Login
 * state is judged by isLoggedIn, which checks that the stored token string is non-empty.
 */
package com.sybenor.sybenor.signin.utils

import android.content.Context
import android.text.TextUtils
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybelio.manager.EventCenterManager
import com.sybelio.network.YrCookieManager
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.SharedPreferencesManager
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.base.bean.Refreshable
import com.sybenor.sybenor.checkfillinfo.CheckFillInfoCounts
import com.sybenor.sybenor.checkfillinfo.NewUserTaskResponse
import com.sybenor.sybenor.checkfillinfo.progressview.CheckInfoProgressBody
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.ext.getLoginPreference
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.helper.ActivityStack
import com.sybenor.sybenor.mine.util.UserConfigUtil
import com.sybenor.sybenor.model.StorageProfile
import com.sybenor.sybenor.model.UserInfo
import com.sybenor.sybenor.push.PushManager
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.sentry.SentryReporter
import com.sybenor.sybenor.signin.model.LoginIdentity
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.splashad.PreLoadManager
import com.sybenor.sybenor.utils.AppInitializer
import com.sybenor.sybenor.utils.StringReplaceUtils
import com.sybenor.sybenor.utils.TaskRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

object LoginSessionManager {

    /**
     * Both keys live in the LOGIN_PREFERS_NAME file, and the profile is stored as one JSON string
     * under USER_INFO_KEY.
     */
    private const val USER_INFO_KEY = "key_xue_user_info_2_0"
    private const val TOKEN_KEY = "key_xue_token"

    const val LOGIN_PREFERS_NAME = "xue_login_prefers"
    const val USER_TYPE_KEY = "key_xue_user_type"

    /**
     * In-memory mirrors of the stored values. Null means not loaded yet, so the next getter reads
     * preferences.
     */
    private var cachedProfile: StorageProfile? = null
    private var cachedToken: String? = null

    /**
     * Reset to false by checkLoginIdentity before each check and by logout.
     */
    var identityVerified: Boolean = false

    var pendingToken: String? = null

    var pendingCode: String? = null

    var currencyIncrMap: NewUserTaskResponse.CurrencyIncrMap? = null

    var progressInfo = CheckFillInfoCounts()

    var progressBodies = ArrayList<CheckInfoProgressBody>()

    /**
     * Adds the four counters, treating a null one as 0; for totalCount 3, emptyCount 1,
     * filledCount null and errorCount 2 the result is 6.
     */
    fun getProgressTotal(): Int {
        return (progressInfo.totalCount ?: 0) + (progressInfo.emptyCount ?: 0) +
                (progressInfo.filledCount ?: 0) + (progressInfo.errorCount ?: 0)
    }

    /**
     * Reads preferences on every call rather than cachedToken, so a token written by saveToken is
     * seen at once; an empty string means logged out.
     */
    @Synchronized
    fun isLoggedIn(): Boolean =
        !TextUtils.isEmpty(SharedPreferencesManager.getString(LOGIN_PREFERS_NAME, TOKEN_KEY, ""))

    @Synchronized
    fun getCachedToken(): String? {
        // Once loaded, even an empty string stays cached, so preferences are read at most once
        // until saveToken replaces the value.
        if (cachedToken != null) {
            return cachedToken
        }

        cachedToken = SharedPreferencesManager.getString(LOGIN_PREFERS_NAME, TOKEN_KEY, "")
        return cachedToken
    }

    @Synchronized
    fun saveLoginInfo(loginInfo: LoginInfo, token: String, isLogin: Boolean): Boolean {
        // The token is written first so isLoggedIn is already true when syncProfileIfLoggedIn and
        // the Sentry step below run.
        saveToken(token)
        val profile = getProfile()
        // Only these login fields are merged; gender, birthday, school and location keep whatever
        // the stored profile held.
        profile?.studentId = loginInfo.currentUser.studentId
        profile?.platformSid = loginInfo.currentUser.platformSid
        profile?.platformPid = loginInfo.currentUser.platformPid
        profile?.name = loginInfo.currentUser.realName
        profile?.grade = loginInfo.currentUser.grade
        profile?.avatar = loginInfo.currentUser.avatar
        profile?.avatarPendant = loginInfo.currentUser.avatarPendant
        profile?.zyUid = loginInfo.currentUser.zyUid
        profile?.mobile = loginInfo.currentUser.mobile
        if (profile != null) {
            AppInitializer.preInitLiveRoom()

            // Requires an activity on the stack, since the non-null assertion throws otherwise.
            val topActivity = ActivityStack.getInstance().topActivity!!
            LiveRoomService.startCourseDownloadWithWIFI(topActivity, profile.studentId.toString())
        }

        // 存储用户id到sharedPreferencesSet中
        SharedPreferencesManager.putString(
            "shared_preferences_set", "login_user_id",
            "${profile?.studentId}"
        )

        val saveResult = saveProfile(profile)

        // The event goes out only when the profile write succeeded and isLogin is true.
        if (saveResult && isLogin) {
            EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4007))
        }

        // Both steps hand work to the background; syncProfileIfLoggedIn itself returns early
        // unless the licence flag is set.
        refreshCacheAsync()
        syncProfileIfLoggedIn()

        // 设置sentry信息
        if (isLoggedIn()) {
            SentryReporter.setUser()
        }

        return saveResult
    }

    @Synchronized
    fun saveLoginJson(loginInfo: String, token: String, isLogin: Boolean): Boolean {
        // Parses the JSON, then delegates; the nested @Synchronized call re-enters the monitor
        // already held on this object.
        val loginInfo = GsonUtils.getGsson().fromJson(loginInfo, LoginInfo::class.java)
        return saveLoginInfo(loginInfo, token, isLogin)
    }

    /**
     * Returns 0 when logged out, even if a profile is still cached.
     */
    fun getStudentId(): Long {
        return if (isLoggedIn()) {
            getProfile()?.studentId ?: 0
        } else {
            0L
        }
    }

    fun getPlatformSid(): Long {
        return if (isLoggedIn()) {
            getProfile()?.platformSid ?: 0
        } else {
            0L
        }
    }

    fun getGrade(): String {
        return if (isLoggedIn()) {
            getProfile()?.grade ?: ""
        } else {
            ""
        }
    }

    /**
     * Fire-and-forget: saveLoginInfo does not wait for updateSessionKey.
     */
    private fun refreshCacheAsync() {
        TaskRunner.launchSafely({
            RequestManager.getInstance().updateSessionKey()
        })
    }

    @Synchronized
    fun saveToken(token: String): Boolean {
        // The cache is updated before the write, so getCachedToken returns the new value whatever
        // the write reports.
        cachedToken = token
        return SharedPreferencesManager.putString(
            LOGIN_PREFERS_NAME, TOKEN_KEY, token
        )
    }
    /**
     * Held in memory only; setUserType does not persist it, and getUserType falls back to the
     * stored preference.
     */
    private var userType: String = ""

    @Synchronized
    fun logout(): Boolean {
        cachedProfile = null
        // Blanking the JSON and the token makes isLoggedIn false. The result is true only if both
        // writes report success, and because of && the token write runs only after the profile
        // write succeeded.
        val result = SharedPreferencesManager.putString(LOGIN_PREFERS_NAME, USER_INFO_KEY, "")
                && saveToken("")
        SignInLocationHelper.clear()
        YrCookieManager.clearCookie()

        ConfigSharePreference.setLoginTeacherUid("");
        ConfigSharePreference.setPayTeacherUid(0);
        ConfigSharePreference.setPayAmount(0L);

        // 清除sharedPreferencesSet中存储的用户id
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "")
        LiveRoomService.stopCourseDownload(true)
        // 清除sentry信息
        SentryReporter.clearUser()
        // Ad counters are reset on the IO dispatcher inside a launched task, so logout returns
        // without waiting for it.
        TaskRunner.launchSafely({
            withContext(Dispatchers.IO) {
                AdFrequencyHelper.resetAdCounts()
            }
        })
        identityVerified = false
        if (result) {
            // The logout event is sent only when the stored data was cleared.
            EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4008))
        }
        return result
    }

    /**
     * Starts from an empty StorageProfile when none loads, so server data can create the stored
     * copy; fields not set here, such as the platform ids, keep their previous values.
     */
    fun updateFromProfile(userInfo: UserInfo.Profile): Boolean {
        var profile = getProfile() ?: StorageProfile()
        profile.studentId = userInfo.studentId
        profile.name = userInfo.name
        profile.mobile = userInfo.mobile
        profile.grade = userInfo.grade
        profile.avatar = userInfo.avatar
        profile.avatarPendant = userInfo.avatarPendant
        profile.gender = userInfo.gender
        profile.birthday = userInfo.birthday
        profile.seaStarCount = userInfo.seaStarCount
        profile.school = userInfo.shortName
        profile.schoolNoEdit = userInfo.schoolNoEdit
        profile.location = userInfo.location

        return saveProfile(profile)
    }

    @Synchronized
    fun saveProfile(profile: StorageProfile?): Boolean {
        // The cache takes the object before serialization; if toJson throws, an empty string is
        // written while the cache still holds the object.
        cachedProfile = profile
        var text = ""
        try {
            text = GsonUtils.getGsson().toJson(profile)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return SharedPreferencesManager.putString(LOGIN_PREFERS_NAME, USER_INFO_KEY, text)
    }

    @Synchronized
    fun saveLocation(location: UserInfo.Location?): Boolean {
        val profile = getProfile()
        profile?.location = location
        val result = saveProfile(profile)
        if (result) {
            // Sent only after a successful write.
            EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4029));
        }
        return result
    }

    @Synchronized
    fun getProfile(): StorageProfile? {
        if (cachedProfile != null) {
            return cachedProfile
        }

        try {
            cachedProfile = GsonUtils.getGsson().fromJson(
                SharedPreferencesManager.getString(LOGIN_PREFERS_NAME, USER_INFO_KEY, ""),
                StorageProfile::class.java
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // A new empty StorageProfile is returned when nothing was cached and parsing yields null
        // or throws. It is not cached, so changes to it last only if passed to saveProfile.
        return cachedProfile ?: StorageProfile()
    }

    fun updateName(name: String): Boolean {
        val profile = getProfile()
        profile?.name = name
        return saveProfile(profile)
    }

    fun updateAvatar(avatar: String?): Boolean {
        val profile = getProfile()
        profile?.avatar = avatar
        return saveProfile(profile)
    }

    fun updateGender(gender: String): Boolean {
        val profile = getProfile()
        profile?.gender = gender
        return saveProfile(profile)
    }

    fun updateBirthday(birthday: String): Boolean {
        val profile = getProfile()
        profile?.birthday = birthday
        return saveProfile(profile)
    }

    fun updateGrade(grade: String): Boolean {
        val profile = getProfile()
        profile?.grade = grade
        return saveProfile(profile)
    }

    /**
     * Stores both the grade name and its description from one grade entry.
     */
    fun updateGradeBody(gradeBody: GradeListResponse.GradeBody): Boolean {
        val profile = getProfile()
        profile?.grade = gradeBody.name
        profile?.gradeDesc = gradeBody.desc
        return saveProfile(profile)
    }

    fun updateSchool(school: String): Boolean {
        val profile = getProfile()
        profile?.school = school
        return saveProfile(profile)
    }

    /**
     * A grade of "0" counts as missing, the same as null or empty.
     */
    fun hasGrade(): Boolean {
        getProfile()?.let {
            if (TextUtils.isEmpty(it.grade)) {
                return false
            } else if (it.grade == "0") {
                return false
            } else {
                return true
            }
        } ?: return false;
    }

    /**
     * Province and city codes must be positive, while the county code may be -1 or higher; codes
     * 11, 1101 and -1 pass, but a city code of 0 fails.
     */
    fun hasLocation(): Boolean {
        getProfile()?.let {
            if (it.location == null) {
                return false
            } else if (it.location.cityCode > 0 && it.location.provinceCode > 0 && it.location.countyCode >= -1) {
                return true
            } else {
                return false
            }
        } ?: return false;
    }

    fun hasSchool(): Boolean {
        getProfile()?.let {
            return !TextUtils.isEmpty(it.school)
        } ?: return false
    }

    fun hasName(): Boolean {
        return getProfile()?.name.isNullOrEmpty().not()
    }

    /**
     * Sync runs only when the licence flag is set and a token is stored; otherwise nothing is
     * requested.
     */
    fun syncProfileIfLoggedIn() {
        if (!ConfigSharePreference.isShowLicence()) {
            return
        }
        if (!isLoggedIn()) {
            return
        }

        TaskRunner.runTask(ProfileSyncTask())
    }

    /**
     * Run through TaskRunner. The response is applied only if its result is a UserInfo with a
     * profile, while the user-type update and config init run in every case.
     */
    private class ProfileSyncTask : Refreshable {
        override fun refresh() {
            var student: Long
            getProfile()?.let {
                student = it.studentId
                RequestManager.getInstance().getPersonalInfo(student)?.let { respBody ->
                    if (respBody.result is UserInfo) {
                        (respBody.result as UserInfo).profile?.let {
                            updateFromProfile(it)
                            // Device registration follows the profile update and runs only when a
                            // profile came back.
                            PushManager.getInstance().registerDevice(SybeNorApp.getInstance())
                        }
                    }
                }
            }
            PreLoadManager.getInstance().updateUserType();

            UserConfigUtil.initUserConfig()
        }
    }

    /**
     * Prefers raw when it is non-empty; otherwise masks decoded. Returns "" when decoded is empty
     * or masking throws; raw "" with decoded "abc" yields maskUsername("abc").
     */
    fun firstNonEmptyOrDecode(raw: String?, decoded: String?): String {
        if (!TextUtils.isEmpty(raw)) return raw ?: ""
        if (TextUtils.isEmpty(decoded)) return ""
        return try {
            StringReplaceUtils.maskUsername(decoded ?: "")
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Skipped entirely when a token exists; otherwise the pending token, the code and the verified
     * flag are cleared before the server is asked.
     */
    fun checkLoginIdentity(context: Context?, callback: LoginCallback?) {
        if (isLoggedIn()) return // 已经登录，跳过
        identityVerified = false
        pendingToken = null
        pendingCode = null
        val response = RequestManager.getInstance().getLoginIdentity()
        var loginIdentity = (response?.result as? LoginIdentity)
        // A null response or a result that is not a LoginIdentity goes to the else branch, and the
        // callback runs on both paths.
        if (loginIdentity?.flag == true) {
            identityVerified = true
            identityVerified = false
            EventCenterManager.asynSendEvent(
                EventCenterManager.EventMessage<Any>(
                    5013
                )
            )
            callback?.onDone()
        } else {
            callback?.onDone()
            // The toast appears only in the test environment.
            if (EnvironmentConfig.isTestEnvironment()) {
                showToast("/app/auth/loginIdentify.vpage\u63A5\u53E3\u8FD4\u56DEfalse\u002C\u0020\u8D70\u539F\u6765\u7684\u767B\u5F55\u6D41\u7A0B")
            }
        }

    }

    interface LoginCallback {
        fun onDone()
    }

    fun setUserType(userType: String) {
        this.userType = userType
    }

    fun getUserTypeCached(): String = userType

    /**
     * Lazily loads from login preferences when the in-memory value is empty; if the stored value
     * is also empty, each call reads it again.
     */
    fun getUserType(): String {
        if (TextUtils.isEmpty(userType)) {
            userType = getLoginPreference(USER_TYPE_KEY)
        }
        return userType
    }
}
