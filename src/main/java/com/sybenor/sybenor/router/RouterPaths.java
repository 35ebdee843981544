/*
 * Holds string constants that serve as router paths and as URI hosts or path segments for
 * RouterManager to compare against. STUDY_MY_COURSE is used both as a host and as a path.
 */
package com.sybenor.sybenor.router;

public class RouterPaths {

    public static final String MAIN = "main";
    public static final String WEB = "yq_web";
    public static final String STUDY_MY_COURSE = "study_my_course";
    public static final String ABOUT_US = "common/yq_about_us";
    public static final String MESSAGE_LIST = "common/yq_message_list";
    public static final String SETTING = "common/setting";
    public static final String ACCOUNT_SECURITY = "common/account_security";
    public static final String SPLASH = "splash";
    public static final String STUDY_COURSE_DETAIL = "study_course_detail";
    public static final String STUDY_CALENDAR = "study_calendar";
    public static final String PROFILE = "profile";
    public static final String MINI_PROGRAM = "miniprogram";

    /**
     * An activity class name kept as text rather than as a class reference.
     */
    static final String DUBING_ROUTER_ACTIVITY = "com.sybelio.dub.activity.DubingRouterActivity";

    public static final String PLATFORM_HOST = "platform.17zuoye.client";
    public static final String DUBING = "dubing";
    public static final String STUDY = "study";
    public static final String LIVE = "live";

    /**
     * Built from a custom scheme followed by PLATFORM_HOST, so a change to one must be matched in
     * the other.
     */
    public static final String PLATFORM_URI = "yqxueba://platform.17zuoye.client";


}
