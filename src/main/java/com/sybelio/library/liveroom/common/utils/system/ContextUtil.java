/*
 * Gathers static helpers for an Android live-room library: screen size and shape checks, notch and
 * tablet detection, app version and name lookup, network state, and which vendor system the device
 * runs. The screen helpers build on each other: real and usable display sizes feed getScreenSize,
 * and pixel sizes divided by dpi give inch sizes that feed isPad. Vendor checks use reflection on
 * hidden platform classes and return a default when a class or method is absent. The only shared
 * state is the cached full-screen result, which is computed once per process.
 */
package com.sybelio.library.liveroom.common.utils.system;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class ContextUtil {

    /**
     * Values returned by getSystem, one for each vendor system it can detect, with SYS_OTHER as
     * the default.
     */
    public static final String SYS_EMUI = "sys_emui";
    public static final String SYS_MIUI = "sys_miui";
    public static final String SYS_FLYME = "sys_flyme";
    public static final String SYS_OTHER = "sys_other";
    /**
     * Feature flag that hasNotchAtVivo passes to the vendor isFeatureSupport call.
     */
    public static final int VIVO_NOTCH = 0x00000020;
    public static final int VIVO_FILLET = 0x00000008;
    /**
     * build.prop keys that getSystem checks; the mere presence of any one of them identifies MIUI
     * or EMUI.
     */
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private static final String KEY_EMUI_CONFIG_HW_SYS_VERSION = "ro.confg.hw_systemversion";
    /**
     * Set before the check runs, so the first result is cached for the process even when it is
     * false because of an old API level or an exception.
     */
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    /**
     * 是否是全面屏设备
     *
     * @param activity
     * @return
     */
    public static boolean isAllScreenDevice(Activity activity) {
        // Later calls return the cached answer without touching the activity, so the first
        // caller's display decides the result.
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        try {
            // 低于 API 21的，都不会是全面屏。。。
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }
            WindowManager windowManager =
                    (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display d = windowManager.getDefaultDisplay();
                Point point = new Point();
                d.getRealSize(point);
                float width;
                float height;
                // Sorts the sides so the ratio is long over short whatever the current
                // orientation.
                if (point.x < point.y) {
                    width = point.x;
                    height = point.y;
                } else {
                    width = point.y;
                    height = point.x;
                }
                // A 1080x2340 screen gives 2340/1080 ≈ 2.17 and counts as full screen; a 1080x1920
                // screen gives ≈ 1.78 and does not.
                if (height / width >= 1.97f) {
                    mIsAllScreenDevice = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mIsAllScreenDevice;
    }

    public static synchronized String getVersionName() {
        // Stays "" when the package lookup fails.
        String version = "";
        try {
            PackageInfo packageInfo = ContextProvider.getApplicationContext().getPackageManager()
                    .getPackageInfo(ContextProvider.getApplicationContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取当前程序的名称
     *
     * @return
     */
    public static synchronized String getAppName() {
        // Resolves the app label through its resource id; returns null if any step throws,
        // including when the label has no resource id.
        try {
            int labelRes = ContextProvider.getApplicationContext().getPackageManager()
                    .getPackageInfo(ContextProvider.getApplicationContext().getPackageName(), 0)
                    .applicationInfo.labelRes;
            return ContextProvider.getApplicationContext().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static float getWidthPpi(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        (activity).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.xdpi;
    }

    private static float getHeightPpi(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        (activity).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.ydpi;
    }

    public static int getRealHeight(Activity activity) {
        int height = 0;

        Display disp = activity.getWindowManager().getDefaultDisplay();
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks a way to read the full display height: the plain display height below API 13, a
        // reflective getRawHeight on API 13, and a reflective getRealSize after that; any
        // reflective failure leaves 0.
        if (sdkInt < 13) {
            height = disp.getHeight();
        } else {
            if (sdkInt == 13) {
                try {
                    Method mt = Display.class.getMethod("getRawHeight");
                    height = (Integer) mt.invoke(disp);
                } catch (Exception e) {

                }
            } else {
                Point p = new Point();
                try {
                    Method mt = Display.class.getMethod("getRealSize", Point.class);
                    mt.invoke(disp, p);
                    height = p.y;
                } catch (Exception e) {

                }
            }
        }

        return height;
    }

    private static int getRealWidth(Activity activity) {
        // Mirrors getRealHeight but returns the width; it likewise returns 0 when reflection
        // fails.
        int width = 0;

        Display disp = activity.getWindowManager().getDefaultDisplay();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 13) {
            width = disp.getWidth();
        } else {
            if (sdkInt == 13) {
                try {
                    Method mt = Display.class.getMethod("getRawWidth");
                    width = (Integer) mt.invoke(disp);
                } catch (Exception e) {

                }
            } else {
                Point p = new Point();
                try {
                    Method mt = Display.class.getMethod("getRealSize", Point.class);
                    mt.invoke(disp, p);
                    width = p.x;
                } catch (Exception e) {

                }
            }
        }

        return width;
    }

    private static float getScreenDensity(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        (activity).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.density;
    }

    private static float getRealWidthDp(Activity activity) {
        // Converts pixels to dp, e.g. 1080 px at density 2.625 gives about 411 dp.
        return getRealWidth(activity) / getScreenDensity(activity);
    }

    private static float getRealHeightDp(Activity activity) {
        return getRealHeight(activity) / getScreenDensity(activity);
    }

    public static float getWidthInch(Activity activity) {
        // Uses the horizontal dpi, which can differ from the vertical dpi used by getHeightInch.
        return getRealWidth(activity) / getWidthPpi(activity);
    }

    public static float getHeightInch(Activity activity) {
        return getRealHeight(activity) / getHeightPpi(activity);
    }

    public static long getVersionCode() {
        long versionCode;
        try {
            PackageInfo packageInfo = ContextProvider.getApplicationContext().getPackageManager()
                    .getPackageInfo(ContextProvider.getApplicationContext().getPackageName(), 0);
            // Builds a sortable number from the dotted versionName, reading parts from the right:
            // the last part gets four digits and up to three earlier parts get two digits each;
            // parts beyond the fourth from the right are ignored.
            String[] vers = packageInfo.versionName.split("\\.");
            int vsub = 0;
            if (vers.length > 0) {
                vsub = Integer.parseInt(vers[vers.length - 1]);
            }
            int vsubSub = 0;
            if (vers.length > 1) {
                vsubSub = Integer.parseInt(vers[vers.length - 2]);
            }
            int vsubSubSub = 0;
            if (vers.length > 2) {
                vsubSubSub = Integer.parseInt(vers[vers.length - 3]);
            }
            int vsubSubSubSub = 0;
            if (vers.length > 3) {
                vsubSubSubSub = Integer.parseInt(vers[vers.length - 4]);
            }
            // For "1.2.3" the values are (0,1,2,3), the string is "0001020003", and the result is
            // 1020003.
            String vnum = String.format("%02d%02d%02d%04d", vsubSubSubSub,vsubSubSub, vsubSub,vsub);
            versionCode = Long.parseLong(vnum);
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package yields 0; other exceptions propagate to the caller.
            versionCode = 0l;
            e.printStackTrace();
        }
        return versionCode;
    }

    @SuppressLint("NewApi")
    public static boolean isContextInviladate(Context context) {
        // Treats null as a closed page.
        if (null == context) {//返回值为空，判定是页面已经被关闭
            return true;
        }
        // Only an Activity can count as valid; any other kind of Context, such as the application
        // context, reports true.
        if (context instanceof Activity) {
            return isActivityInviladate((Activity) context);
        } else {
            return true;
        }
    }

    @SuppressLint("NewApi")
    public static boolean isActivityInviladate(Activity activity) {
        // A finishing activity counts as invalid even before it is destroyed.
        if (null == activity || activity.isFinishing()) {
            return true;
        }

        // isDestroyed exists only from API 17, so older devices rely on the finishing check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return activity.isDestroyed();
        } else {
            return false;
        }
    }

    @TargetApi(17)
    public static boolean isActivityDestroyed(Activity activity) {
        // Below API 17 there is no destroyed state to query, so the answer is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return activity.isDestroyed();
        } else {
            return false;
        }
    }

    public static boolean isNetworkConnected(Activity activity) {
        if (activity != null) {
            ConnectivityManager cm = (ConnectivityManager) activity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reports isAvailable rather than isConnected, unlike isNetworkAvailable further down.
            NetworkInfo mNetworkInfo = cm.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * check is WIFI connected
     *
     * @return
     */
    public boolean isWifiConnected(Activity activity) {
        if (activity != null) {
            ConnectivityManager cm = (ConnectivityManager) activity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWiFiNetworkInfo = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWiFiNetworkInfo != null) {
                return mWiFiNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * check is MOBILE device connected
     *
     * @return
     */
    public boolean isMobileConnected(Activity activity) {
        if (activity != null) {
            ConnectivityManager cm = (ConnectivityManager) activity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mMobileNetworkInfo = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mMobileNetworkInfo != null) {
                return mMobileNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static boolean isTestEnv() {
        return BaseAppInfoConfig.isTestEnv();
    }

    public static boolean isProdEnv() {
        // The server type string from the app config decides the environment; "prod" and "staging"
        // are exact matches.
        return Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), "prod");
    }

    public static boolean isStagingEnv() {
        return Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), "staging");
    }

    public static boolean hasCamera(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        // Short-circuit order matters: the SDK check comes before getNumberOfCameras, which exists
        // only from API 9, so that call is never reached on older devices.
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD
                || Camera.getNumberOfCameras() > 0;
    }

    public static void clearSubViews(ViewGroup group) {
        if (group != null) {
            // Removes children only when there are some; a null group is ignored.
            if (group.getChildCount() > 0) {
                group.removeAllViews();
            }
        }
    }

    public static float getScreenInch(Activity activity) {
        // Diagonal by Pythagoras: 1080 px and 2340 px at 420 dpi give about 2.57 and 5.57 inches,
        // so the diagonal is about 6.14 inches.
        return (float) Math.sqrt(Math.pow(getWidthInch(activity), 2)
                + Math.pow(getHeightInch(activity), 2));
    }

    public static boolean isMoreThan6Inch(Activity activity) {
        return getScreenInch(activity) >= 6;
    }

    /**
     * 判断屏幕尺寸是否为large及以上
     */
    public static boolean isScreenSizeLarge(Context context) {
        // Masks out the size bits of screenLayout; both LARGE and XLARGE pass the check.
        int layout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 获得屏幕尺寸
     *
     * @param
     * @return
     */
    @SuppressLint("NewApi")
    public static Point getScreenSize(Activity context) {
        Point result = new Point();
        // Returns 1x1 instead of 0x0 when there is no activity or window manager to measure.
        if (context == null) {
            result.x = 1;
            result.y = 1;
            return result;
        }
        if (context.getWindowManager() == null) {
            result.x = 1;
            result.y = 1;
            return result;
        }
        // The logging calls are wrapped so that a failure in the navigation bar probes cannot stop
        // the size calculation.
        try {
            LiveRoomLog.d("getScreenSize", context.getWindowManager().getDefaultDisplay().toString());
            LiveRoomLog.d("getScreenSize", "NavigationBarHeight:" + getNavigationBarHeight(context));
            LiveRoomLog.d("getScreenSize", "hasNavigationBar:" + hasNavigationBar(context));
        } catch (Throwable e) {

        }
        int width = getWidth(context);
        int height = getHeight(context);
        int realWidth = getRealWidth(context);
        int realHeight = getRealHeight(context);
        LiveRoomLog.d("getScreenSize", "width:" + width + " height:" + height + " realWidth:" + realWidth + " realHeight:" + realHeight);

        // Despite their names, these hold the long and short sides of the usable area from
        // getSize, while width and height are reused for the long and short sides of the full
        // display.
        int realWidthWithBar = Math.max(width, height);
        int realHeightWithBar = Math.min(width, height);
        width = Math.max(realWidth, realHeight);
        height = Math.min(realWidth, realHeight);

        // On a phone with a notch, x keeps the usable long side and drops any area beside the
        // notch. For example, usable 1080x2160 and real 1080x2340 give 2160x1080 on a notched
        // phone and 2340x1080 otherwise.
        if(hasNotchScreen(context) && !isPad(context)){

            result.x = realWidthWithBar;
            result.y = height >= realHeightWithBar ? height : realHeightWithBar ;
        }else{
            result.x = realWidthWithBar >= width ? realWidthWithBar : width;
            // In both branches y is the larger of the two short sides, so the result is always in
            // landscape order of long side then short side.
            result.y = height >= realHeightWithBar ? height : realHeightWithBar ;
        }

        LiveRoomLog.d("getScreenSize last" , " x:" + result.x + " y:" + result.y);
        return result;
    }

    public static int getNavigationBarHeight(Activity activity) {
        try {
            // Reads the framework dimen from the application resources first; if the lookup fails
            // and throws, the activity's resources are tried, and 0 is returned when both fail.
            Resources resources = ContextProvider.getApplicationContext().getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            //获取NavigationBar的高度
            int height = resources.getDimensionPixelSize(resourceId);
            LiveRoomLog.d("navigatiobar", "height:" + height);
            return height;
        } catch (Throwable e) {

        }
        try {
            Resources resources = activity.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            //获取NavigationBar的高度
            int height = resources.getDimensionPixelSize(resourceId);
            LiveRoomLog.d("navigatiobar", "height:" + height);
            return height;
        } catch (Throwable e) {

        }
        return 0;
    }

    public static boolean hasNavigationBar(Activity activity) {
        try {
            // Asks with the application context first and falls back to the activity if that
            // throws; returns false when both fail.
            boolean has = AndroidWorkaround.checkDeviceHasNavigationBar(ContextProvider.getApplicationContext());
            return has;
        } catch (Throwable e) {

        }
        try {
            boolean has = AndroidWorkaround.checkDeviceHasNavigationBar(activity);
            return has;
        } catch (Throwable e) {

        }
        return false;
    }

    public static int getWidth(Activity context) {
        Display d = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        d.getSize(size);
        return size.x;
    }

    private static int getHeight(Activity context) {
        Display d = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        d.getSize(size);
        return size.y;
    }


    public  static boolean hasNotchScreen(Activity activity) {
        // Checks the MIUI notch property first, then Huawei, OPPO and vivo, and stops at the first
        // that reports a notch.
        return getInt("ro.miui.notch",activity) == 1 || hasNotchAtHuawei(activity) || hasNotchAtOPPO(activity) || hasNotchAtVivo(activity);
    }

    public static boolean isPad(Activity activity){
        // A device counts as a pad only when its diagonal is at least 6 inches and its
        // configuration screen size is large or above.
        return isMoreThan6Inch(activity) && isScreenSizeLarge(activity);
    }

    /**
     * 判断设备是否为小米
     * @return
     */
    public static boolean isXiaomi() {
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    /**
     * 获取属性值
     * @param key
     * @param activity
     * @return
     */
    public static int getInt(String key,Activity activity) {
        // Non-Xiaomi devices, and any reflection failure, return 0, which hasNotchScreen reads as
        // no notch.
        int result = 0;
        if (isXiaomi()) {
            try {
                // Calls the hidden SystemProperties.getInt(key, 0) through reflection; since the
                // method is static, the receiver passed to invoke is ignored.
                ClassLoader classLoader = activity.getClassLoader();
                @SuppressWarnings("rawtypes")
                Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");
                //参数类型
                @SuppressWarnings("rawtypes")
                Class[] paramTypes = new Class[2];
                paramTypes[0] = String.class;
                paramTypes[1] = int.class;
                Method getInt = SystemProperties.getMethod("getInt", paramTypes);
                //参数
                Object[] params = new Object[2];
                params[0] = new String(key);
                params[1] = new Integer(0);
                result = (Integer) getInt.invoke(SystemProperties, params);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return result;
        }
        return result;
    }

    /**
     * 判断是否是华为刘海屏
     */
    public static boolean hasNotchAtHuawei(Context context) {
        try {
            // The outer catch of Throwable also absorbs Errors, such as linkage errors, that the
            // inner Exception handlers do not cover.
            try {
                ClassLoader classLoader = context.getClassLoader();
                @SuppressWarnings("rawtypes")
                Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                // Calls the static vendor method and unboxes its Boolean result; any failure falls
                // through to false.
                return (boolean) get.invoke(HwNotchSizeUtil);
            } catch (ClassNotFoundException e) {
                LiveRoomLog.e("hasNotchAtHuawei","ClassNotFoundException "+e.getMessage());
            } catch (NoSuchMethodException e) {
                LiveRoomLog.e("hasNotchAtHuawei","NoSuchMethodException "+e.getMessage());
            } catch (Exception e) {
                LiveRoomLog.e("hasNotchAtHuawei","Exception "+e.getMessage());
            }
        } catch (Throwable e) {

        }

        return false;
    }

    /**
     * 判断是否是vivo刘海屏
     */
    public static boolean hasNotchAtVivo(Context context) {
        try {
            try {
                ClassLoader classLoader = context.getClassLoader();
                @SuppressWarnings("rawtypes")
                Class ftFeature = classLoader.loadClass("android.util.FtFeature");
                Method get = ftFeature.getMethod("isFeatureSupport", int.class);
                // Asks the vendor feature class about the notch flag; on devices without that
                // class the error is logged and false is returned.
                return (boolean) get.invoke(ftFeature, VIVO_NOTCH);
            } catch (ClassNotFoundException e) {
                LiveRoomLog.e("hasNotchAtVivo","ClassNotFoundException "+e.getMessage());
            } catch (NoSuchMethodException e) {
                LiveRoomLog.e("hasNotchAtVivo","NoSuchMethodException "+e.getMessage());
            } catch (Exception e) {
                LiveRoomLog.e("hasNotchAtVivo","Exception "+e.getMessage());
            }
        } catch (Throwable e) {

        }
        return false;
    }

    /**
     * 判断是否是oppo刘海屏
     */
    public static boolean hasNotchAtOPPO(Context context) {
        // Unlike the other vendor checks, this needs no reflection because it is only a package
        // manager feature query.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 检测网络是否可用
     *
     * @param context
     * @return true表示网络可用
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // Needs an active network that is actually connected; a null context or missing service
        // gives false.
        if (info != null && info.isConnected()) {
            return true;
        }
        return false;
    }

    public static String getSystem() {
        String sys = null;
        try {
            // Set before the file is opened, so an IOException while reading build.prop still
            // returns SYS_OTHER.
            sys=SYS_OTHER;
            Properties prop = new Properties();
            // Environment.getRootDirectory() is the system partition, so this reads the system
            // build.prop into a Properties object.
            FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            try {
                prop.load(in);
            } finally {
                in.close();
            }

            // Checks MIUI keys before EMUI keys, and the first match returns at once.
            if (prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null) {
                sys = SYS_MIUI;
                return sys;
            }

            if (prop.getProperty(KEY_EMUI_API_LEVEL, null) != null
                    || prop.getProperty(KEY_EMUI_VERSION, null) != null
                    || prop.getProperty(KEY_EMUI_CONFIG_HW_SYS_VERSION, null) != null) {
                sys = SYS_EMUI;
                return sys;
            }

            // Flyme is not found through build.prop but through the display id system property
            // containing "flyme" in any case.
            if (getMeizuFlymeOSFlag().toLowerCase().contains("flyme")) {
                sys = SYS_FLYME;
            }

            return sys;

        } catch (IOException e) {
            e.printStackTrace();
            return sys;
        }
    }

    private static String getMeizuFlymeOSFlag() {
        return getSystemProperty("ro.build.display.id", "");
    }

    private static String getSystemProperty(String propName, String defaultValue) {
        String value = defaultValue;
        try {
            // Reflectively calls the static SystemProperties.get(name, default); any exception
            // leaves the default value.
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", new Class<?>[] { String.class, String.class });
            value = (String) method.invoke(clazz, new Object[] { propName, defaultValue });
        } catch (Exception e) {

        }
        return value;
    }
}
