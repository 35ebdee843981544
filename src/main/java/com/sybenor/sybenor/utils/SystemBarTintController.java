/*
 * Controls an Activity's status bar across Android versions. On KitKat and later the constructor
 * makes the bar translucent and creates a SystemBarTintManager; the tint setters forward to it and
 * do nothing when it was not created. setLightStatusBar switches icon darkness by trying MIUI and
 * Flyme reflection hooks before the standard API 23 flag. getSystemBarTintConfig goes through the
 * Hugo aspect via SystemBarTintControllerClosure.
 */
package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sybenor.sybenor.SybeNorApp;

import hugo.weaving.internal.Hugo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;

public class SystemBarTintController {
    private SystemBarTintManager tintManager;

    public SystemBarTintController(Activity act) {

        // Leaves tintManager null, which turns every tint setter into a no-op and makes
        // getSystemBarTintConfig return null.
        if (act == null || act.getWindow() == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            act.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            tintManager = new SystemBarTintManager(act);
            tintManager.setStatusBarTintEnabled(true);
        }
    }

    public SystemBarTintManager.SystemBarConfig getSystemBarTintConfig() {
        try {
            // Builds the join point on this instance and runs fetchSystemBarTintConfig inside the
            // Hugo aspect's logAndExecute advice; exceptions come back unchanged through rethrow.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(controllerJoinPoint, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            return (SystemBarTintManager.SystemBarConfig) aspect.logAndExecute(new SystemBarTintControllerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final SystemBarTintManager.SystemBarConfig fetchSystemBarTintConfig(SystemBarTintController controller, JoinPoint joinPoint) {
        return controller.tintManager != null ? controller.tintManager.getConfig() : null;
    }

    public void setStatusBarTintEnabled(boolean on) {
        if (tintManager != null) {
            tintManager.setStatusBarTintEnabled(on);
        }
    }

    @Deprecated
    public void setStatusBarTintColor(int color) {
        if (tintManager != null) {
            // The argument is a color resource id, resolved through the application's resources
            // rather than the activity's.
            tintManager.setStatusBarTintColor(SybeNorApp.getInstance().getResources().getColor(color));
        }
    }

    public void setStatusBarTintResource(int resId) {
        if (tintManager != null) {
            tintManager.setStatusBarTintResource(resId);
        }
    }

    public void setTransparentStatusBar(Activity act) {
        // On Lollipop and later, the translucent flag is cleared, layout extends behind the status
        // bar with stable insets, and the window draws a transparent bar background itself. On
        // KitKat only the translucent flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = act.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            act.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    public void setStatusBarColor2(Activity act, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // color is a resource id here too. Lollipop and later color the window's bar directly,
            // while KitKat makes the bar translucent and lets the tint manager, if one exists,
            // paint the resource.
            act.getWindow().setStatusBarColor(act.getResources().getColor(color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTransparentStatusBar(act);
            if (tintManager != null) {
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(color);
            }

        }
    }

    /***
     * 设置状态栏的字体颜色 黑色或白色
     */
    public void setLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // The MIUI attempt always runs first and any failure is ignored. Elsewhere Class.forName
        // or getMethod throws, and control moves on to Flyme.
        try {
            setLightStatusBarMiui(activity, dark);
        } catch (Exception e) {
            // 非MIUI系统时忽略
        }
        try {
            setLightStatusBarFlyme(activity, dark);
        } catch (Exception e) {
            // Reached when the Flyme fields are missing or inaccessible, so API 23 and later fall
            // back to the standard flag. When the Flyme call returns normally, including for a
            // null activity or window, the standard flag is left untouched. A device that accepted
            // the MIUI call still gets here if the Flyme lookup fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setLightStatusBarApi23(activity, dark);
            }
        }
    }

    /**
     * android 6.0设置字体颜色
     */
    private void setLightStatusBarApi23(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        // Read-modify-write keeps the other visibility bits. true sets LIGHT_STATUS_BAR, which
        // gives dark icons; false clears it.
        int ui = decorView.getSystemUiVisibility();
        if (dark) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(ui);
    }

    /**
     * 设置魅族状态栏图标为深色或浅色
     *
     * @param activity 需要设置的activity
     * @param dark       需要置为灰色  否则为白色
     */
    private void setLightStatusBarFlyme(Activity activity, boolean dark) throws Exception {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        Field darkFlag = WindowManager.LayoutParams.class
                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        Field meizuFlags = WindowManager.LayoutParams.class
                .getDeclaredField("meizuFlags");
        darkFlag.setAccessible(true);
        meizuFlags.setAccessible(true);
        // The flag bit is a static field, so it is read with a null target. The window's
        // meizuFlags value comes from its current attributes, is changed only in that bit, and is
        // written back with setAttributes so the window applies it.
        int bit = darkFlag.getInt(null);
        int value = meizuFlags.getInt(lp);
        if (dark) {
            value |= bit;
        } else {
            value &= ~bit;
        }
        meizuFlags.setInt(lp, value);
        window.setAttributes(lp);
    }

    /**
     * 设置MIUI状态栏字体及图标为深色或浅色
     *
     * @param activity 需要设置的activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     *                 true为黑色字体及图标，false为白色字体及图标
     */
    public void setLightStatusBarMiui(Activity activity, boolean dark)
            throws Exception {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        Class<? extends Window> clazz = window.getClass();

        Class<?> layoutParams = Class
                .forName("android.view.MiuiWindowManager$LayoutParams");
        Field field = layoutParams
                .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
        // getInt on a static field ignores its object argument.
        int darkModeFlag = field.getInt(layoutParams);
        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class,
                int.class);
        // 状态栏透明且黑色字体
        if (dark) {
            // setExtraFlags takes a value and a mask: passing the flag as both sets it, and
            // passing 0 with the flag as the mask clears only that bit.
            extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
        } else {
            // 清除黑色字体
            extraFlagField.invoke(window, 0, darkModeFlag);
        }
    }

    static {
        initJoinPoint();
    }

    /**
     * Builds the static part for getSystemBarTintConfig when the class initializes; the field
     * below has no initializer, so this value is kept.
     */
    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SystemBarTintController.java", SystemBarTintController.class);
        controllerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSystemBarTintConfig", "com.sybenor.sybenor.utils.SystemBarTintController", "", "", "", "com.sybenor.sybenor.utils.SystemBarTintManager$SystemBarConfig"), 28);
    }

    private static JoinPoint.StaticPart controllerJoinPoint;

    // 原样抛出切面执行中产生的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as unchecked by callers, letting checked exceptions escape undeclared; the
        // method never returns.
        throw (T) throwable;
    }
}
