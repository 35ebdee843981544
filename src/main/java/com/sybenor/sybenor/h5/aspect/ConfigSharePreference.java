/*
 * Keeps the app's local settings as static getters and setters over key-value preference files,
 * mostly the one named by SHARED_PREFS_NAME and a few in "shared_preferences_set". Structured
 * values are stored as Gson JSON strings: the dictionary config, grade list, per-student notify
 * switches and last splash ad. The config and grade list are also cached in memory so reads can
 * skip parsing. Nine public methods do not touch storage themselves: each builds a JoinPoint from
 * a static part filled by the static initializer, packs its argument and that JoinPoint into a
 * state array, and passes an AroundClosure to Hugo's logAndExecute. Closures such as
 * SaveConfigCall unpack that array and call the matching package-private read or write helper.
 */
package com.sybenor.sybenor.h5.aspect;

import android.text.TextUtils;

import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.course.body.GradeListResponse;
import com.sybenor.sybenor.course.config.DicConfigResponse;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.course.utils.GradeUtils;
import com.sybenor.sybenor.setting.notifyswitcher.NotifySwitcher;
import com.sybenor.sybenor.setting.notifyswitcher.NotifySwitcherBody;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.splashad.PreLoadManager;
import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static; state lives only in the preference files, the two public static fields
 * and the caches held by PreLoadManager and GradeUtils.
 */
public final class ConfigSharePreference {

    private static final String KEY_ENV_SWITCH = "env_switch";

    /**
     * 日志
     */
    private static final String KEY_LOG_SWITCH = "log_switch";

    public static final String KEY_HAS_AGREE_YOUNG_INFO = "SP_KEY_HAS_AGREE_YOUNG_INFO_COLLECTION";

    /**
     * Most keys here live in this file, but a few use "shared_preferences_set" instead, so a value
     * must be read back from the same file it was written to.
     */
    public static final String SHARED_PREFS_NAME = "xue_config_share";

    private static final String KEY_INDEX_CONFIG_MD5 = "index_config_md5";
    private static final String KEY_INDEX_CONFIG_USERTYPE = "index_config_usertype";
    private static final String KEY_INDEX_CONFIG_INFO = "index_config_info";
    private static final String KEY_INDEX_CONFIG_GRADE = "index_config_grade";
    private static final String KEY_INDEX_CONFIG_IS_SAME_CITY_COURSE = "index_config_is_same_city_course";

    private static final String KEY_INDEX_CONFIG_IS_VISITOR_MODE = "index_config_is_visitor_mode";
    /**
     * Read by getPerPopInternal with 5 as the fallback.
     */
    private static final String KEY_INDEX_CONFIG_PER_POP_INTERNAL = "INDEX_CONFIG_PER_POP_INTERNAL";
    private static final String KEY_CHECK_INFO_DIALOG_SHOW = "CHECK_INFO_DIALOG_SHOW";

    private static final String KEY_INDEX_CONFIG_HAS_DISMISS_PLAYBACK_ALERT = "INDEX_CONFIG_HAS_DISMISS_PLAYBACK_ALERT";

    /**
     * Holds the last splash ad as JSON, or an empty string once null has been saved.
     */
    private static final String KEY_LAST_SPLASH_AD_INFO = "last_splash_ad_info_v2";

    /**
     * One static join-point description per wrapped public method, built once and reused, so each
     * call only creates its own JoinPoint.
     */
    private static JoinPoint.StaticPart getConfigMd5StaticPart;
    private static JoinPoint.StaticPart updateConfigMd5StaticPart;
    private static JoinPoint.StaticPart saveConfigStaticPart;
    private static JoinPoint.StaticPart getConfigStaticPart;
    private static JoinPoint.StaticPart getLocalConfigStaticPart;
    private static JoinPoint.StaticPart updateNotifyConfigStaticPart;
    private static JoinPoint.StaticPart getLicenceVersionStaticPart;
    private static JoinPoint.StaticPart setLicenceVersionStaticPart;
    private static JoinPoint.StaticPart confirmYoungLicenceStaticPart;

    static {
        // Runs at class initialization, so every static part is set before any wrapped method can
        // build a JoinPoint from it.
        initJoinPoints();
    }

    public static boolean initialized = false;
    /**
     * -1 means the random value is neither loaded from storage nor created yet; see
     * ensureUserPreferentialRandom.
     */
    public static int userPreferentialRandom = -1;

    // Describes the methods whose bodies are run through the Hugo logging aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("ConfigSharePreference.java", ConfigSharePreference.class);
        // Each makeSJP pairs the kind "method-execution" with a signature built from modifiers,
        // method name, declaring type, parameter types, parameter names, exception types and
        // return type.
        getConfigMd5StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getConfigMD5", "com.sybenor.sybenor.h5.utils.ConfigSharePreference", "", "", "",
                "java.lang.String"), 72);
        updateConfigMd5StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateConfigMD5", "com.sybenor.sybenor.h5.utils.ConfigSharePreference", "java.lang.String",
                "md5", "", "void"), 76);
        saveConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "saveConfig", "com.sybenor.sybenor.h5.utils.ConfigSharePreference",
                "com.sybenor.sybenor.course.config.DicConfigResponse", "dicConfigResponse", "", "void"), 102);
        getConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getConfig", "com.sybenor.sybenor.h5.utils.ConfigSharePreference", "", "", "",
                "com.sybenor.sybenor.course.config.DicConfigResponse"), 118);
        getLocalConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getLocalConfig", "com.sybenor.sybenor.h5.utils.ConfigSharePreference", "", "", "",
                "com.sybenor.sybenor.course.config.DicConfigResponse"), 125);
        updateNotifyConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateNotifyConfig", "com.sybenor.sybenor.h5.utils.ConfigSharePreference", "boolean", "disturb",
                "", "void"), 216);
        getLicenceVersionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getLicenceVersion", "com.sybenor.sybenor.h5.utils.ConfigSharePreference", "", "", "",
                "java.lang.String"), 289);
        setLicenceVersionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setLicenceVersion", "com.sybenor.sybenor.h5.utils.ConfigSharePreference", "java.lang.String",
                "version", "", "void"), 293);
        confirmYoungLicenceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "confirmYoungLicence", "com.sybenor.sybenor.h5.utils.ConfigSharePreference", "boolean", "status",
                "", "void"), 344);
    }

    public static void setEnvSwitch(int envSwitch) {
        SharedPreferencesManager.putInt(SHARED_PREFS_NAME, KEY_ENV_SWITCH, envSwitch);
    }

    public static int getEnvSwitch() {
        // Returns 0 when no environment has been stored.
        return SharedPreferencesManager.getInt(SHARED_PREFS_NAME, KEY_ENV_SWITCH, 0);
    }

    public static void setLogSwitch(final boolean logSwitch) {
        SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, KEY_LOG_SWITCH, logSwitch);
    }

    public static boolean getLogSwitch() {
        // Defaults to true, so logging stays on until false is stored.
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, KEY_LOG_SWITCH, true);
    }

    /**
     * Body of getConfigMD5, called by GetConfigMd5Call; returns "" when no MD5 has been saved.
     */
    static final String readConfigMd5(JoinPoint joinPoint) {
        return SharedPreferencesManager.getString(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_MD5, "");
    }

    public static String getConfigMD5() {
        try {
            // The method is static, so this and target are both null; no arguments are attached
            // because getConfigMD5 takes none.
            JoinPoint joinPoint = Factory.makeJP(getConfigMd5StaticPart, null, null);
            Hugo hugo = Hugo.aspectOf();
            // GetConfigMd5Call reads the JoinPoint from index 0; where a method has an argument it
            // comes first and the JoinPoint second, and each closure's run depends on that order.
            Object[] state = {joinPoint};
            // logAndExecute hands back what the closure's run returned, here the String from
            // readConfigMd5, which the cast expects.
            return (String) hugo.logAndExecute(new GetConfigMd5Call(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only ends this path for the compiler,
            // and the original Throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static void updateConfigMD5(String md5) {
        try {
            // The argument is also attached to the JoinPoint so the aspect can see the value
            // passed in.
            JoinPoint joinPoint = Factory.makeJP(updateConfigMd5StaticPart, null, null, md5);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {md5, joinPoint};
            hugo.logAndExecute(new UpdateConfigMd5Call(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of updateConfigMD5, called by UpdateConfigMd5Call with the value unpacked from
     * state[0].
     */
    static final void writeConfigMd5(String md5, JoinPoint joinPoint) {
        SharedPreferencesManager.putString(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_MD5, md5);
    }

    public static String getIndexConfigUsertype() {
        // Returns "" when no user type has been stored.
        return SharedPreferencesManager.getString(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_USERTYPE, "");
    }

    public static void setIndexConfigUsertype(String type) {
        SharedPreferencesManager.putString(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_USERTYPE, type);
    }

    public static boolean getSwitchFlutter() {
        // Defaults to true when the flag was never written.
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, "switchFlutter", true);
    }

    public static void setSwitchFlutter(boolean bl) {
        SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, "switchFlutter", bl);
    }

    public static void saveConfig(DicConfigResponse mDicConfigResponse) {
        try {
            // A null response is passed through unchanged and ignored later by writeConfig.
            JoinPoint joinPoint = Factory.makeJP(saveConfigStaticPart, null, null, mDicConfigResponse);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {mDicConfigResponse, joinPoint};
            hugo.logAndExecute(new SaveConfigCall(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void writeConfig(DicConfigResponse mDicConfigResponse, JoinPoint joinPoint) {
        // Nothing is written when the response or its config is null, so this path cannot clear a
        // stored config and leaves the preload copy as it is.
        if (mDicConfigResponse == null || mDicConfigResponse.config == null) {
            return;
        }

        try {
            // Serialised against DicConfigResponse.class, so the stored JSON holds that type's
            // fields and parses back into the same type in readLocalConfig.
            String dicConfigInfo = GsonUtils.getGsson().toJson(mDicConfigResponse, DicConfigResponse.class);
            SharedPreferencesManager.putString(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_INFO, dicConfigInfo);
            // 配置更新的时候需要更新预加载DicConfigResponse
            PreLoadManager.getInstance().setDicConfigResponse(mDicConfigResponse);
        }catch (Exception e){
            // The exception is printed and dropped; if toJson fails, neither the stored JSON nor
            // the preload copy changes.
            e.printStackTrace();
        }
    }

    static final DicConfigResponse readConfig(JoinPoint joinPoint) {
        // Prefers the in-memory copy held by PreLoadManager when it and its config are non-null,
        // which skips JSON parsing.
        if(PreLoadManager.getInstance().getDicConfigResponse()!=null&&PreLoadManager.getInstance().getDicConfigResponse().config!=null){
            return PreLoadManager.getInstance().getDicConfigResponse();
        }
        // Falls back to the stored JSON through the wrapped getLocalConfig; the result is not put
        // back into PreLoadManager, so each miss parses again.
        return getLocalConfig();
    }

    public static DicConfigResponse getConfig() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getConfigStaticPart, null, null);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {joinPoint};
            // The cast expects the closure to return a DicConfigResponse or null.
            return (DicConfigResponse) hugo.logAndExecute(new H5ProceedFirstClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of getLocalConfig: reads and parses the JSON saved by writeConfig.
     */
    static final DicConfigResponse readLocalConfig(JoinPoint joinPoint) {
        String dicConfigInfo = SharedPreferencesManager.getString(
                SHARED_PREFS_NAME, KEY_INDEX_CONFIG_INFO, "");

        // Returns null when nothing is stored or an empty string is stored.
        if (TextUtils.isEmpty(dicConfigInfo)) {
            return null;
        }

        try {
            // A parse failure is swallowed and also gives null, so callers cannot tell corrupt
            // JSON from no config.
            return GsonUtils.getGsson().fromJson(dicConfigInfo, DicConfigResponse.class);
        } catch (Exception e) {
        }

        return null;
    }

    public static DicConfigResponse getLocalConfig() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLocalConfigStaticPart, null, null);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {joinPoint};
            return (DicConfigResponse) hugo.logAndExecute(new H5ProceedSecondClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void saveGradeList(GradeListResponse mGradeListResponse) {

        // A null response or null segments is ignored, leaving both storage and
        // GradeUtils.currentGradeList untouched.
        if (mGradeListResponse == null || mGradeListResponse.segments == null) {
            return;
        }

        try {
            String gradeListInfo = GsonUtils.getGsson().toJson(mGradeListResponse, GradeListResponse.class);
            SharedPreferencesManager.putString(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_GRADE, gradeListInfo);
            // 配置更新的时候需要更新内存中的GradeListResponse
            GradeUtils.currentGradeList = mGradeListResponse;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static GradeListResponse getGradeList() {
        // A cache hit needs non-null segments; a cached object without segments is skipped and the
        // stored JSON is parsed again.
        if (GradeUtils.currentGradeList != null && GradeUtils.currentGradeList.segments != null) {
            return GradeUtils.currentGradeList;
        }
        try {
            String gradeListInfo = SharedPreferencesManager.getString(
                    SHARED_PREFS_NAME, KEY_INDEX_CONFIG_GRADE, "");

            if (TextUtils.isEmpty(gradeListInfo)) {
                return null;
            }

            // The parsed object becomes the cache before it is returned, so later calls use it
            // directly while its segments are non-null.
            GradeUtils.currentGradeList = GsonUtils.getGsson().fromJson(gradeListInfo, GradeListResponse.class);
            return GradeUtils.currentGradeList;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 优惠券时间戳
     */

    public static void setCouponTimeStamp(long couponTimeStamp) {
        SharedPreferencesManager.putLong(SHARED_PREFS_NAME, "couponTimeStamp", couponTimeStamp);
    }

    public static long getCouponTimeStamp() {
        // 0 means no timestamp has been stored.
        return SharedPreferencesManager.getLong(SHARED_PREFS_NAME, "couponTimeStamp", 0);
    }

    public static void setAdShowCount(int count) {
        SharedPreferencesManager.putInt(SHARED_PREFS_NAME, "adShowCount", count);
    }

    public static int getAdShowCount() {
        // Starts at 0 when no count has been stored.
        return SharedPreferencesManager.getInt(SHARED_PREFS_NAME, "adShowCount", 0);
    }

    public static long getSearchTips() {
        return SharedPreferencesManager.getLong(SHARED_PREFS_NAME, "searchTips", 0);
    }

    public static void setSearchTips(long remotePopNext) {
        SharedPreferencesManager.putLong(SHARED_PREFS_NAME, "searchTips", remotePopNext);
    }

    /**
     * The stored value is a JSON NotifySwitcherBody holding one open flag per student id; only the
     * signed-in student's entry is used.
     */
    public static boolean getNotifySwitch() {
        try {
            // Signed-out users always get false, whatever is stored.
            if (!LoginSessionManager.INSTANCE.isLoggedIn()) {
                return false;
            }
            String notifyConfig = SharedPreferencesManager.getString(SHARED_PREFS_NAME, "NotifySwitchConfig", "");
            if (TextUtils.isEmpty(notifyConfig)) {
                return false;
            }
            NotifySwitcherBody notifySwitcherBody = GsonUtils.getGsson().fromJson(notifyConfig, NotifySwitcherBody.class);

            // If getList returns null, the loop throws inside the try and the exception is caught,
            // so the result is false, the same as when no entry matches the student.
            for (NotifySwitcher notifySwitcher : notifySwitcherBody.getList()) {
                if (LoginSessionManager.INSTANCE.getStudentId() == notifySwitcher.getId()) {
                    return notifySwitcher.getOpen();
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    static final void writeNotifySwitch(boolean disturb, JoinPoint joinPoint) {
        // Signed-out calls write nothing.
        if (!LoginSessionManager.INSTANCE.isLoggedIn()) {
            return;
        }
        try {
            // Reads, changes and rewrites the whole list: stored [{id 7, open false}] with student
            // 7 and disturb true becomes [{7, true}]; with student 9 it becomes [{7, false}, {9,
            // true}].
            String notifyConfig = SharedPreferencesManager.getString(SHARED_PREFS_NAME, "NotifySwitchConfig", "");
            NotifySwitcherBody notifySwitcherBody;
            if (!TextUtils.isEmpty(notifyConfig)) {
                notifySwitcherBody = GsonUtils.getGsson().fromJson(notifyConfig, NotifySwitcherBody.class);
                boolean containBody = false;
                for (NotifySwitcher notifySwitcher : notifySwitcherBody.getList()) {
                    if (notifySwitcher.getId() == LoginSessionManager.INSTANCE.getStudentId()) {
                        containBody = true;
                        notifySwitcher.setOpen(disturb);
                        // Stops at the first matching entry, so only that one is changed.
                        break;
                    }
                }
                if (!containBody) {
                    List<NotifySwitcher> notifySwitcherList = notifySwitcherBody.getList();
                    // This adds to the list returned by getList, so that list must be
                    // mutable.
                    notifySwitcherList.add(new NotifySwitcher(LoginSessionManager.INSTANCE.getStudentId(), disturb));
                    notifySwitcherBody.setList(notifySwitcherList);
                }
            } else {
                // With nothing stored yet, a new list is created that holds only the current
                // student.
                NotifySwitcher notifySwitcher = new NotifySwitcher(LoginSessionManager.INSTANCE.getStudentId(), disturb);
                List<NotifySwitcher> notifySwitcherList = new ArrayList<>();
                notifySwitcherList.add(notifySwitcher);
                notifySwitcherBody = new NotifySwitcherBody(notifySwitcherList);
            }

            // Any exception before this point, including a parse failure, skips the write and
            // leaves the old JSON in place.
            SharedPreferencesManager.putString(SHARED_PREFS_NAME, "NotifySwitchConfig", GsonUtils.getGsson().toJson(notifySwitcherBody, NotifySwitcherBody.class));
        } catch (Exception e) {
        }
    }

    public static void updateNotifyConfig(boolean disturb) {
        try {
            // The flag is boxed once for the JoinPoint and again for the state array;
            // UpdateNotifyConfigCall unboxes state[0].
            JoinPoint joinPoint = Factory.makeJP(updateNotifyConfigStaticPart, null, null, Conversions.booleanObject(disturb));
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {Conversions.booleanObject(disturb), joinPoint};
            hugo.logAndExecute(new UpdateNotifyConfigCall(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static boolean isClassDisturb() {
        // The key string is matched exactly, so changing its spelling would hide values already
        // stored.
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, "classDistrub", false);
    }

    public static void setClassDisturb(boolean isDisturb) {
        SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, "classDistrub", isDisturb);
    }

    public static void setClazzRoomInitialized(boolean initialized) {
        SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, "clazzRoomInitialized", initialized);
    }

    public static boolean isClazzRoomInitialized() {
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, "clazzRoomInitialized", false);
    }

    public static boolean isUseTimeSwitcher() {
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, "useTimeSwitcher", false);
    }

    public static void setUseTimeSwitcher(boolean isDisturb) {
        SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, "useTimeSwitcher", isDisturb);
    }

    public static boolean isDioProxyEnable() {
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, "dioProxyEnable", false);
    }

    public static void setDioProxyEnable(boolean isDisturb) {
        SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, "dioProxyEnable", isDisturb);
    }

    public static boolean isFeatureDisabled() {
        // Returns false whatever is stored.
        return false;
    }

    public static void saveGuidePerformVersion() {
        // Stores the version name of the running app, read from the application instance.
        SharedPreferencesManager.putString(SHARED_PREFS_NAME, "guidePerformVersion", Utils.getVersionName(SybeNorApp.getInstance()));
    }

    /**
     * Body of getLicenceVersion; the key is "licenceUpdate", and "" means nothing has been saved.
     */
    static final String readLicenceUpdate(JoinPoint joinPoint) {
        return SharedPreferencesManager.getString(SHARED_PREFS_NAME, "licenceUpdate", "");
    }

    public static String getLicenceVersion() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLicenceVersionStaticPart, null, null);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {joinPoint};
            return (String) hugo.logAndExecute(new GetLicenceVersionCall(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of setLicenceVersion, writing the same "licenceUpdate" key that readLicenceUpdate
     * reads.
     */
    static final void writeLicenceUpdate(String licence, JoinPoint joinPoint) {
        SharedPreferencesManager.putString(SHARED_PREFS_NAME, "licenceUpdate", licence);
    }

    public static void setLicenceVersion(String licence) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLicenceVersionStaticPart, null, null, licence);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {licence, joinPoint};
            hugo.logAndExecute(new SetLicenceVersionCall(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void setIndexConfigIsSameCityCourse(boolean isSameCity) {
        try {
            // Write failures are printed and ignored, so callers get no signal; the same holds in
            // setDismissPlaybackAlert.
            SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_IS_SAME_CITY_COURSE, isSameCity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setDismissPlaybackAlert(boolean isDismissed) {
        try {
            SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_HAS_DISMISS_PLAYBACK_ALERT, isDismissed);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static boolean isSameCityCourse() {
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_IS_SAME_CITY_COURSE, false);
    }

    public static boolean hasDismissPlaybackAlert() {
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_HAS_DISMISS_PLAYBACK_ALERT, false);
    }


    // 是否青少年模式
    public static boolean isYoungLicence() {
        // Reads the "youngLicence" key directly, without the aspect; false when never set.
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, "youngLicence", false);
    }

    /**
     * Body of confirmYoungLicence, called by ConfirmYoungLicenceCall with the flag unboxed from
     * state[0].
     */
    static final void writeYoungLicence(boolean isYoungLicence, JoinPoint joinPoint) {
        SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, "youngLicence", isYoungLicence);
    }

    public static void confirmYoungLicence(boolean isYoung) {
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmYoungLicenceStaticPart, null, null, Conversions.booleanObject(isYoung));
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {Conversions.booleanObject(isYoung), joinPoint};
            hugo.logAndExecute(new ConfirmYoungLicenceCall(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static boolean isApiLicenceChanged() {
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, "apiLicenceChanged", false);
    }

    public static void setApiLicenceChanged(boolean changed) {
        SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, "apiLicenceChanged", changed);
    }

    public static boolean isShowLicence() {
        // These flags live in "shared_preferences_set", a different file from SHARED_PREFS_NAME.
        return SharedPreferencesManager.getBoolean("shared_preferences_set", "key_show_licence", false);
    }

    public static void setShowLicence(boolean showLicence) {
        SharedPreferencesManager.putBoolean("shared_preferences_set", "key_show_licence", showLicence);
    }

    public static boolean hasShowedFirstLogin() {
        return SharedPreferencesManager.getBoolean("shared_preferences_set", "key_showed_first_login", false);
    }

    public static void setShowedFirstLogin(boolean show) {
        SharedPreferencesManager.putBoolean("shared_preferences_set", "key_showed_first_login", show);
    }

    public static String getLicenceText() {
        return SharedPreferencesManager.getString(SHARED_PREFS_NAME, "licenceText", "");
    }

    public static void setLicenceText(String licenceText) {
        SharedPreferencesManager.putString(SHARED_PREFS_NAME, "licenceText", licenceText);
    }

    // The teacher and payment values of the signed-in user; sign-out clears them.
    public static void setLoginTeacherUid(String uid) { SharedPreferencesManager.putString(SHARED_PREFS_NAME, "loginTeacherUid", uid); }

    public static void setPayTeacherUid(long uid) { SharedPreferencesManager.putLong(SHARED_PREFS_NAME, "payTeacherUid", uid); }

    public static void setPayAmount(long amount) { SharedPreferencesManager.putLong(SHARED_PREFS_NAME, "payAmount", amount); }

    public static void resetLicenceFlags() {
        // Acts only when the API licence flag is set: the show flag is cleared first, then the
        // change flag, so later calls do nothing until setApiLicenceChanged(true) runs again.
        if (isApiLicenceChanged()) {
            setShowLicence(false);
            setApiLicenceChanged(false);
        }
    }


    // --------------------------非登陆状态的配置--------------------------

    public static void setVisitorMode(boolean isVisitorMode) {
        try {
            // Entering visitor mode turns log upload off and leaving it turns upload on; this runs
            // before the flag is stored, so if it throws the stored mode stays as it was.
            LogHandlerManager.setUploadLogStatus(!isVisitorMode);
            SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_IS_VISITOR_MODE, isVisitorMode);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static boolean isVisitorMode() {
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_IS_VISITOR_MODE, false);
    }

    public static void setPerPopInternal(int next) {
        try {
            SharedPreferencesManager.putInt(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_PER_POP_INTERNAL, next);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static int getPerPopInternal() {
        try {
            // 5 is returned both when nothing is stored and when the read throws.
            return SharedPreferencesManager.getInt(SHARED_PREFS_NAME, KEY_INDEX_CONFIG_PER_POP_INTERNAL, 5);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 5;
    }

    public static boolean saveLastSplashAdInfo(AdvertData.BeList.AdInfo adInfo){
        // A null ad is stored as an empty string, which getLastSplashAdInfo treats as no ad; the
        // return value is whatever putString reports.
        return SharedPreferencesManager.putString(SHARED_PREFS_NAME,KEY_LAST_SPLASH_AD_INFO,adInfo!=null?GsonUtils.getGsson().toJson(adInfo):"");
    }

    public static AdvertData.BeList.AdInfo getLastSplashAdInfo(){
        try {
            String lastAdInfoStr = SharedPreferencesManager.getString(SHARED_PREFS_NAME, KEY_LAST_SPLASH_AD_INFO, "");

            // Empty means nothing was saved or null was saved; a parse failure is printed and also
            // gives null.
            if (Utils.isStringEmpty(lastAdInfoStr)) {
                return null;
            }
            return GsonUtils.getGsson().fromJson(lastAdInfoStr, AdvertData.BeList.AdInfo.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    /**
     *到校信息录入提醒首页弹窗，是否已经展现过
     */
    public static boolean isCheckInfoDialogShown() {
        // The key ends with the current student id, so for student 42 it is
        // CHECK_INFO_DIALOG_SHOW_42, and each student has a separate shown flag.
        return SharedPreferencesManager.getBoolean(SHARED_PREFS_NAME,KEY_CHECK_INFO_DIALOG_SHOW+"_"+LoginSessionManager.INSTANCE.getStudentId(),false);
    }
    public static void markCheckInfoDialogShown() {
        SharedPreferencesManager.putBoolean(SHARED_PREFS_NAME, KEY_CHECK_INFO_DIALOG_SHOW + "_" + LoginSessionManager.INSTANCE.getStudentId(), true);
    }

    public static void ensureUserPreferentialRandom() {
        // Creates a value only when neither the static field nor the "shared_preferences_set" file
        // holds one.
        if (getUserPreferentialRandom() == -1) {
            // Math.random() lies in [0, 1), so the result is 1 to 100; for example 0.537 gives
            // 53.7, truncated to 53, plus 1 is 54.
            userPreferentialRandom = (int) (Math.random() * 100) + 1;
            SharedPreferencesManager.putInt("shared_preferences_set", "UserPreferentialRandomInt", userPreferentialRandom);
        }
        getUserPreferentialRandom();
    }

    public static int getUserPreferentialRandom() {
        // Reads the file only while the field is still -1; once a stored value loads it is served
        // from memory, but if nothing is stored -1 is returned and the next call reads again.
        if (userPreferentialRandom == -1) {
            userPreferentialRandom = SharedPreferencesManager.getInt("shared_preferences_set", "UserPreferentialRandomInt", -1);
        }
        return userPreferentialRandom;
    }

    public static void setHasShowStudyGuideOne(boolean has) {
        SharedPreferencesManager.putBoolean("shared_preferences_set", "hasShowStudyGuideOne", has);
    }

    public static void setHasShowStudyGuideTwo(boolean has) {
        SharedPreferencesManager.putBoolean("shared_preferences_set", "hasShowStudyGuideTwo", has);
    }

    public static boolean hasShowStudyGuideOne() {
        // Defaults to true, so each guide counts as shown unless false has been written.
        return SharedPreferencesManager.getBoolean("shared_preferences_set", "hasShowStudyGuideOne", true);
    }

    public static boolean hasShowStudyGuideTwo() {
        return SharedPreferencesManager.getBoolean("shared_preferences_set", "hasShowStudyGuideTwo", true);
    }

    // Rethrows any throwable from the aspect without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // Throwable is thrown as it is and no checked exception has to be declared.
        throw (T) thrown;
    }
}
