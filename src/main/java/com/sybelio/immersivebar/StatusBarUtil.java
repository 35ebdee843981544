/*
 * Builds the system-bar setup of one activity: the chained setters only store values, and init()
 * applies them all at once. init() turns the stored state into one set of system UI visibility
 * flags, sets the bar colors and the soft input mode on the window, and sets fitsSystemWindows on
 * the content's first child. Each with() makes a new builder, so no two builders share state.
 */
package com.sybelio.immersivebar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sets up the system bars of an activity: the calls collect the wanted state, init() applies it
 * to the window, reset() forgets it.
 */
public class StatusBarUtil {

    private final Activity mActivity;
    private boolean mDarkFont;
    private boolean mFitsSystemWindows;
    private boolean mKeyboardEnable;
    /**
     * These defaults match what reset() restores; a null color means init() leaves that bar's
     * color as it is.
     */
    private boolean mNavigationBarEnable = true;
    private BarHide mBarHide = BarHide.FLAG_SHOW_BAR;
    private Integer mStatusBarColor;
    private Integer mNavigationBarColor;

    private StatusBarUtil(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarUtil with(Activity activity) {
        return new StatusBarUtil(activity);
    }

    public StatusBarUtil reset() {
        mDarkFont = false;
        mFitsSystemWindows = false;
        mKeyboardEnable = false;
        mNavigationBarEnable = true;
        mBarHide = BarHide.FLAG_SHOW_BAR;
        mStatusBarColor = null;
        mNavigationBarColor = null;
        return this;
    }

    public StatusBarUtil statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    public StatusBarUtil fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    /**
     * With true the window resizes for the soft keyboard.
     */
    public StatusBarUtil keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public StatusBarUtil navigationBarEnable(boolean enable) {
        mNavigationBarEnable = enable;
        return this;
    }

    public StatusBarUtil hideBar(BarHide barHide) {
        // A null choice falls back to showing both bars, which keeps null out of the switch in
        // init().
        mBarHide = barHide == null ? BarHide.FLAG_SHOW_BAR : barHide;
        return this;
    }

    public StatusBarUtil statusBarColor(String color) {
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot read, before anything is stored.
        mStatusBarColor = Color.parseColor(color);
        return this;
    }

    public StatusBarUtil navigationBarColor(String color) {
        mNavigationBarColor = Color.parseColor(color);
        return this;
    }

    public void init() {
        if (mActivity == null || mActivity.getWindow() == null) {
            return;
        }
        Window window = mActivity.getWindow();
        // The flags start from LAYOUT_STABLE so the layout insets stay the same as bars show and
        // hide. setSystemUiVisibility below replaces the whole set, so any flag not added here is
        // cleared.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark status bar icons exist only from API 23 (M); on older versions the request is
        // dropped.
        if (mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        switch (mBarHide) {
            case FLAG_HIDE_STATUS_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                break;
            case FLAG_HIDE_NAVIGATION_BAR:
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                break;
            // IMMERSIVE_STICKY lets a swipe bring both bars back for a while without clearing
            // these flags.
            case FLAG_HIDE_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            default:
                break;
        }
        // This lays the content out under the navigation bar without hiding the bar.
        // FLAG_HIDE_NAVIGATION_BAR and FLAG_HIDE_BAR already set this flag.
        if (!mNavigationBarEnable) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        // The window must draw the bar backgrounds itself for the colors set next to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (mStatusBarColor != null) {
            window.setStatusBarColor(mStatusBarColor);
        }
        if (mNavigationBarColor != null) {
            window.setNavigationBarColor(mNavigationBarColor);
        }
        window.setSoftInputMode(mKeyboardEnable ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        window.getDecorView().setSystemUiVisibility(flags);
        // Only the first child of the content frame gets fitsSystemWindows; an empty content frame
        // is left alone.
        View content = mActivity.findViewById(android.R.id.content);
        if (content instanceof android.view.ViewGroup && ((android.view.ViewGroup) content).getChildCount() > 0) {
            ((android.view.ViewGroup) content).getChildAt(0).setFitsSystemWindows(mFitsSystemWindows);
        }
    }

    /**
     * Gives the window back its plain bars.
     */
    public void destroy() {
        if (mActivity != null && mActivity.getWindow() != null) {
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
