/*
 * Holds the live-room library's process-wide state as static singletons: environment,
 * feature-support, DNS, session and setting configs, a shared preferences store, and the course
 * data for the current room. init must run first. It loads the DNS and support configs, picks live
 * or playback mode from the login data, records the Activity, copies the course data, opens the
 * preferences store and checks the environment. The other static helpers read this shared state to
 * build tokens, choose the lifecycle owner and answer mode and layout questions. onDestroy resets
 * the mode, layout, DNS, preferences, environment, session and setting state.
 */
package com.sybelio.library.liveroom.config;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.sybelio.library.liveroom.common.config.LiveRoomEnvConfig;
import com.sybelio.library.liveroom.common.config.LiveRoomSessionConfig;
import com.sybelio.library.liveroom.common.config.LiveRoomSettingConfig;
import com.sybelio.library.liveroom.common.config.LiveRoomSocketDnsConfig;
import com.sybelio.library.liveroom.common.config.LiveRoomSupportConfig;
import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.SharedPreferencesUtils;
import com.sybelio.library.liveroom.entity.LiveCourseExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType;
import com.sybelio.library.liveroom.entity.meta.CourseVideoLayout;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.entity.meta.LiveRoomLayoutType;

public class LiveRoomLibraryConfig {

    /** 环境变量 */
    public static final LiveRoomEnvConfig ENV = new LiveRoomEnvConfig();

    /** 功能模块支持 */
    public static final LiveRoomSupportConfig SUPPORT_CONFIG = new LiveRoomSupportConfig();

    /** DNS 配置 */
    public static final LiveRoomSocketDnsConfig DNS_CONFIG =
            new LiveRoomSocketDnsConfig();

    /** SharedPreferences参数保存工具 */
    public static final SharedPreferencesUtils SHARED_REFERENCES = new SharedPreferencesUtils();


    /** 用户Activity会话管理 */
    public static final LiveRoomSessionConfig SESSION_CONFIG = new LiveRoomSessionConfig();

    /** 视频组件的配置 */
    public static final LiveRoomSettingConfig SETTING_CONFIG = new LiveRoomSettingConfig();

    /** 课程数据信息封装 */
    public static final LoginCourseData COURSE_DATA = new LoginCourseData<>();

    /** 当前直播间的类型 */
    public static CourseVideoType courseVideoType = CourseVideoType.NONE;

    /** 播放器类型 */
    public static CoursePlayerType coursePlayerType = CoursePlayerType.YQ_VIDEO;

    /** 直播间的屏幕布局方式 */
    public static LiveRoomLayoutType liveRoomLayoutType = LiveRoomLayoutType.ANY;

    /**
     * 初始化
     * @param activity
     * @param data
     * @param extend
     */
    public static void init(Activity activity, LoginCourseData data, LiveCourseExtendData extend) {
        DNS_CONFIG.loadConfig();

        SUPPORT_CONFIG.loadConfig();

        // playMode 为 2 表示回放
        if(2 == data.playMode) {
            // Any playMode other than 2, including 0, is treated as a live class.
            courseVideoType = CourseVideoType.OPEN_CLASS_PLAYBACK;
        } else {
            courseVideoType = CourseVideoType.OPEN_CLASS_LIVE;
        }
        
        injectActivity(activity);

        COURSE_DATA.copyOf(data, extend);

        // This opens the preferences file only when SHARED_REFERENCES is not already initialized.
        // A second init without onDestroy in between keeps the first store.
        SHARED_REFERENCES.init(activity);

        ENV.checkEnv(activity);



    }

    //检测环境
    public static void checkEnv(Activity activity) {
        ENV.checkEnv(activity);
    }

    //判断是否为测试环境
    public static boolean isTest() {
        return ContextUtil.isTestEnv();
    }

    //正式环境 + 预发环境
    public static boolean isProd() {
        // Staging counts as production here, so isProd and isTest can both be false in any other
        // environment.
        return ContextUtil.isProdEnv() || ContextUtil.isStagingEnv();
    }

    //判断是否为回放模式
    public static boolean isPlayback() {
        return CourseVideoType.OPEN_CLASS_PLAYBACK == courseVideoType;
    }

    //判断是否为直播模式
    public static boolean isLiving() {
        return CourseVideoType.OPEN_CLASS_LIVE == courseVideoType;
    }

    //判断平板布局
    public static boolean isPadLayout() {
        return ENV.isPadLayout();
    }

    //判断手机布局
    public static boolean isPhoneLayout() {
        return !isPadLayout();
    }

    //当前课程的token.
    public static String userCourseToken() {
        // Example: liveId "L1", groupId "G2", userId "U3" while live gives
        // "L1-G2-U3-OPEN_CLASS_LIVE". A null liveId, groupId or userId gives the fallback below.
        if(COURSE_DATA.liveId != null && COURSE_DATA.groupId != null && COURSE_DATA.userId != null) {
            return COURSE_DATA.liveId + "-" + COURSE_DATA.groupId + "-" + COURSE_DATA.userId + "-" + courseVideoType.name();
        }
        // The fallback is the current time in milliseconds, so two calls made at different moments
        // return different tokens.
        return System.currentTimeMillis() + "";
    }

    //返回回放token
    public static String playBackCourseToken() {
        if(COURSE_DATA.liveId != null && COURSE_DATA.groupId != null && COURSE_DATA.userId != null) {
            // Same key as userCourseToken with "-palyback" appended. For example, liveId "L1",
            // groupId "G2" and userId "U3" in playback give
            // "L1-G2-U3-OPEN_CLASS_PLAYBACK-palyback".
            return COURSE_DATA.liveId + "-" + COURSE_DATA.groupId + "-" + COURSE_DATA.userId + "-" + courseVideoType.name() + "-palyback";
        }
        return System.currentTimeMillis() + "-palyback";
    }

    /** 使用公共测试网络 */
    public static void supportPublicTestNetwork() {
        SUPPORT_CONFIG.supportPublicTestNetwork();
    }

    /** 支持开发地址 **/
    public static void supportDevConfig() {
        SUPPORT_CONFIG.supportDevConfig();
    }
    
    /** 关闭HTTP请求日志 **/
    public static void disableSupportHttpLog() {
        SUPPORT_CONFIG.disableSupportHttpLog();
    }

    /** 关闭Socket请求日志 **/
    public static void disableSupportSocketLog() {
        SUPPORT_CONFIG.disableSupportSocketLog();
    }

    /** 关闭注入日志 **/
    public static void disableSupportInjectLog() {
        SUPPORT_CONFIG.disableSupportInjectLog();
    }

    /** 关闭 Https 支持 */
    public static void disableHttpsSupport() {
        SUPPORT_CONFIG.setDisableHttpsSupport(true);
    }

    /** 关闭EventListener **/
    public static void disableSupportEventListenerLog() {
        SUPPORT_CONFIG.disableSupportEventListenerLog();
    }

    /** 关闭视图编辑日志 **/
    public static void disableSupportViewEditLog() {
        SUPPORT_CONFIG.disableSupportViewEditLog();
    }

    /** 关闭播放器日志 **/
    public static void disableSupportPlayerLog() {
        SUPPORT_CONFIG.disableSupportPlayerLog();
    }


    /** 返回Activity*/
    public static Activity getActivity() {
        return SESSION_CONFIG.getActivcity();
    }

    /** 注入Activity */
    public static void injectActivity(Activity activity) {
        SESSION_CONFIG.injectActivity(activity);
    }

    /** 返回Fragment */
    public static Fragment getFragment() {
        return SESSION_CONFIG.getFragment();
    }

    /** 注入Fragment **/
    public static void injectActivity(Fragment fragment) {
        SESSION_CONFIG.injectFragment(fragment);
    }

    /** 返回生命周期持有者 */
    public static LifecycleOwner getOwner() {
        // When fragment sessions are supported, the injected Fragment is the owner. Otherwise the
        // Activity is cast, so it must implement LifecycleOwner or the cast throws.
        if(SUPPORT_CONFIG.isSupportFragmentSession()) {
            return getFragment();
        } else {
            return (LifecycleOwner) getActivity();
        }
    }

    /** 判断是否全屏 */
    public static boolean isMasterFullScreen() {
        return CourseVideoLayout.FULL_SCREEN == SETTING_CONFIG.getCourseVideoLayout();
    }

    public static boolean isStandardPadLayout() {
        return ENV.isStandardPadLayout();
    }

    /**
     * Only the stored Activity is cleared. Any injected Fragment and all other state stay until
     * onDestroy.
     */
    public static void finish() {
        SESSION_CONFIG.injectActivity(null);
    }

    public static String getDnsUserId() {
        // Under the public test network every user shares the fixed id "test". Otherwise the
        // course's userId is used, which is null before init copies the data.
        if(SUPPORT_CONFIG.isSupportPublicTestNetwork()) {
            return "test";
        }
        return COURSE_DATA.userId;
    }

    /**
     * coursePlayerType and COURSE_DATA are left as they are. Resetting SHARED_REFERENCES clears
     * its context, so the next init reopens the preferences file.
     */
    public static void onDestroy() {
        courseVideoType = CourseVideoType.NONE;
        liveRoomLayoutType = LiveRoomLayoutType.ANY;
        DNS_CONFIG.onDestroy();
        SHARED_REFERENCES.onDestroy();
        ENV.onDestroy();
        SESSION_CONFIG.onDestroy();
        SETTING_CONFIG.reset();
    }
}
