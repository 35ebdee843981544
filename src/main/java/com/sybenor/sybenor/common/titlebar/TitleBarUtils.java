package com.sybenor.sybenor.common.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.sybenor.sybenor.R;
import com.sybelio.utils.ContextProvider;

/**
 * Screen helpers of the title bars and layouts: unit conversion, screen size, and the device kind
 * (a pad is a screen whose smallest width is at least 600dp) that picks the pad or phone layouts.
 */
public final class TitleBarUtils {

    private static final int PAD_MIN_WIDTH_DP = 600;

    private TitleBarUtils() {
    }

    private static Context app() {
        return ContextProvider.getApplicationContext();
    }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context : app()).getResources().getDisplayMetrics();
    }

    // ---- dp to px ----

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dpToPx(float dp) {
        return dpToPx(app(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(app(), dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(float dp) {
        return dpToPx(app(), dp);
    }

    public static int toPixel(float dp) {
        return dpToPx(app(), dp);
    }

    public static int toPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    // ---- screen ----

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = (context != null ? context : app()).getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** A view whose left edge lies within this distance of the screen's left side is "at the left". */
    public static int getLeftThreshold(Context context) {
        return getScreenWidth(context) / 2;
    }

    // ---- device kind and orientation ----

    public static boolean isTablet(Context context) {
        Configuration config = (context != null ? context : app()).getResources().getConfiguration();
        return config.smallestScreenWidthDp >= PAD_MIN_WIDTH_DP;
    }

    public static boolean isTablet() {
        return isTablet(app());
    }

    public static boolean isTabletDevice(Context context) {
        return isTablet(context);
    }

    public static boolean isPad(Context context) {
        return isTablet(context);
    }

    public static boolean isPad() {
        return isTablet(app());
    }

    public static boolean isPadDevice() {
        return isTablet(app());
    }

    public static boolean isPadLayout(Context context) {
        return isTablet(context);
    }

    /** The hd layouts are those of a pad. */
    public static boolean isHdScreen(Context context) {
        return isTablet(context);
    }

    public static boolean isHdScreen() {
        return isTablet(app());
    }

    public static boolean isHd() {
        return isTablet(app());
    }

    public static boolean isCompact() {
        return !isTablet(app());
    }

    public static boolean isLandscape(Context context) {
        Configuration config = (context != null ? context : app()).getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLandscape() {
        return isLandscape(app());
    }

    /** The landscape layouts are those of a pad. */
    public static boolean isLandLayout() {
        return isTablet(app());
    }

    public static boolean isWideScreen(Context context) {
        DisplayMetrics dm = metrics(context);
        return dm.widthPixels > dm.heightPixels;
    }

    /** Screens taller than twice their width (18:9 and longer). */
    public static boolean isFullScreenDevice() {
        DisplayMetrics dm = metrics(app());
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        return shortSide > 0 && longSide >= 2 * shortSide;
    }

    public static String getMachineType(Context context) {
        return isTablet(context) ? "pad" : "phone";
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** Whether the app places a call itself: it can't (it holds no CALL_PHONE), so on phone and pad alike the 拨打 dialog hands the number to the dialer. */
    public static boolean isCallable(Activity activity) {
        return false;
    }

    /** Pads keep the orientation they are in. */
    public static boolean blocksOrientationChange() {
        return isTablet(app());
    }

    public static boolean isImmersive(Activity activity) {
        return isFullScreenDevice() && isLandscape(activity);
    }

    public static boolean hasHwIdRedirect(Context context) {
        return false;
    }

    public static void handleHwIdRedirect(Context context) {
    }

    // ---- applying to activities ----

    /** Pads run in landscape, phones in portrait. */
    public static void setupTitleBar(Activity activity) {
        if (isTablet(activity)) {
            setLandscape(activity);
        } else {
            setPortrait(activity);
        }
    }

    public static void initActivityWindow(Activity activity) {
        setupTitleBar(activity);
    }

    public static void setLandscape(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public static void setPortrait(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Activities drawing their own title bar keep the window as they set it. */
    public static boolean isCustomStyle(Activity activity) {
        return activity.findViewById(com.ddcode.student.R.id.titleBar) != null;
    }

    public static void applyCustomStyle(Activity activity) {
        setupTitleBar(activity);
    }

    public static void applyDefaultStyle(Activity activity) {
        setupTitleBar(activity);
        View decor = activity.getWindow().getDecorView();
        decor.setBackgroundColor(activity.getResources().getColor(R.color.xue_common_background_color));
    }
}
