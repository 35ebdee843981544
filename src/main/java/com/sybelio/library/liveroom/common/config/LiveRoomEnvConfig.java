package com.sybelio.library.liveroom.common.config;

import android.app.Activity;
import android.graphics.Point;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;

/**
 * The device the live room runs on, read by checkEnv from the room's activity: pad or phone, the
 * screen resolution, and which layout follows from it. SDK_VERSION names the live room library in
 * its logs.
 */
public class LiveRoomEnvConfig {

    public final String SDK_VERSION = "1.0.0";

    /** Reported app type: 1 on a phone, 2 on a pad. */
    private static final int APP_TYPE_PHONE = 1;
    private static final int APP_TYPE_PAD = 2;

    private boolean loaded;
    private boolean padDevice;
    private int resolutionWidth;
    private int resolutionHeight;

    public void checkEnv(Activity activity) {
        if (activity == null) {
            return;
        }
        padDevice = ContextUtil.isPad(activity);
        Point size = ContextUtil.getScreenSize(activity);
        if (size != null) {
            resolutionWidth = Math.max(size.x, size.y);
            resolutionHeight = Math.min(size.x, size.y);
        }
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isPadDevice() {
        return padDevice;
    }

    /** The pad layout is used on a pad. */
    public boolean isPadLayout() {
        return padDevice;
    }

    /** A pad whose screen is 4:3 or squarer uses the standard pad layout. */
    public boolean isStandardPadLayout() {
        return padDevice && resolutionHeight > 0 && resolutionWidth * 3 <= resolutionHeight * 4;
    }

    public int getAppType() {
        return padDevice ? APP_TYPE_PAD : APP_TYPE_PHONE;
    }

    public int getResolutionWidth() {
        return resolutionWidth;
    }

    public int getResolutionHeight() {
        return resolutionHeight;
    }

    public void onDestroy() {
        loaded = false;
        padDevice = false;
        resolutionWidth = 0;
        resolutionHeight = 0;
    }
}
