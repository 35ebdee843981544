/*
 * Non-instantiable static facade that stores and reads the environment switch integer through
 * ConfigSharePreference; the enabled and forced queries return false without consulting that
 * value.
 */
package com.sybenor.sybenor.env;

import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;

public final class EnvSettings {
    private EnvSettings() {
    }

    public static void setEnvValue(int envValue) {
        ConfigSharePreference.setEnvSwitch(envValue);
    }

    public static int getEnvValue() {
        return ConfigSharePreference.getEnvSwitch();
    }

    public static boolean isEnvEnabled() {
        return false;
    }

    public static boolean isEnvForced() {
        return false;
    }

}
