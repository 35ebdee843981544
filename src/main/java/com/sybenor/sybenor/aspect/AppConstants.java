package com.sybenor.sybenor.aspect;

/**
 * Ad position codes, sent as "ads" to new-be-list and used as the AdRoomData ids of the frequency
 * limits.
 */
public final class AppConstants {

    /** Splash (start-up) ad. */
    public static final int TITLE_BAR_BACK_CODE = 1001;
    /** Course centre banner. */
    public static final int TITLE_BAR_CENTER_CODE = 1002;
    /** Alert (pop-up) ad. */
    public static final int TEST_ENV_CODE = 1003;
    /** Floating ad of the course tab. */
    public static final int HOME_TAB_CODE = 1004;
    /** Ad of the study course page. */
    public static final int ORDER_TAB_CODE = 1005;
    /** Ad of the study plan page. */
    public static final int TITLE_BAR_LEFT_CODE = 1006;

    private AppConstants() {
    }
}
