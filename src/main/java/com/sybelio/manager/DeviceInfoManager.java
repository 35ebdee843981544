package com.sybelio.manager;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.DeviceInfo;

/**
 * One DeviceInfo for the process, made on first use from the application context.
 */
public final class DeviceInfoManager {

    private static DeviceInfo sDeviceInfo;

    public static synchronized DeviceInfo getDeviceInfo() {
        if (sDeviceInfo == null) {
            sDeviceInfo = new DeviceInfo(ContextProvider.getApplicationContext());
        }
        return sDeviceInfo;
    }

    private DeviceInfoManager() {
    }
}
