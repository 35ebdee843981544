package com.sybenor.sybenor.aspect;

import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;

/**
 * App-wide settings read by the library side: the environment name and the licence consent.
 */
public final class AppSettings {

    public static String environmentName = EnvironmentConfig.getEnvironmentName();

    private AppSettings() {
    }

    /** True once the privacy licence has been agreed to. */
    public static boolean isLicenseAccepted() {
        return ConfigSharePreference.isShowLicence();
    }
}
