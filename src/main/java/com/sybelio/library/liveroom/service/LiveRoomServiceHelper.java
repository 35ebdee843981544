/*
 * Static entry point that keeps one LiveRoomServiceLoader and an approximate app start time. Any
 * preInit overload stores both values, may restrict logging to V3, and then runs
 * LoggerWriter.checkHistory. The remaining methods forward to the loader, and each one returns
 * without doing anything while no preInit has run. check registers a LiveRoomService under
 * LiveRoomServiceConfig.COMMON_LIVE when none is registered yet, so preInit has to come before it.
 */
package com.sybelio.library.liveroom.service;

import android.content.Context;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.log.LogType;
import com.sybelio.library.liveroom.log.LoggerWriter;
import com.sybelio.library.router.RouteMeta;
import com.sybelio.service.IService;
import com.sybelio.service.ServiceCenterManager;

import java.util.Map;

public class LiveRoomServiceHelper {

    /**
     * Shared by all static methods. A later preInit call replaces the loader stored by an earlier
     * one.
     */
    private static LiveRoomServiceLoader serviceLoader;
    /**
     * Stays -1 until a preInit runs. check copies it into each service it builds.
     */
    private static long startAppTime = -1;

    public static void preInit(LiveRoomServiceLoader serviceLoader) {
        LiveRoomServiceHelper.serviceLoader = serviceLoader;
        // 此时接近于App的启动时间，用此时的时间近似等于App启动的时间
        startAppTime = System.currentTimeMillis();
        // 检测是否有需要上报的日志
        LoggerWriter.checkHistory();
    }

    /**
     * Takes the start time from the caller instead of reading the clock. Logging is limited to V3
     * only when type is V3.
     */
    public static void preInit(LiveRoomServiceLoader serviceLoader, LogType type, long startAppTime) {
        LiveRoomServiceHelper.serviceLoader = serviceLoader;
        LiveRoomServiceHelper.startAppTime = startAppTime;
        // Calling equals on the constant lets a null type fall through, which leaves the log
        // support unchanged.
        if (LogType.V3.equals(type)) {
            LiveRoomLibraryConfig.SUPPORT_CONFIG.onlySupportLogV3();
        }
        // 检测是否有需要上报的日志
        LoggerWriter.checkHistory();

    }

    public static void preInit(LiveRoomServiceLoader serviceLoader, LogType type) {
        LiveRoomServiceHelper.serviceLoader = serviceLoader;
        // 此时接近于App的启动时间，用此时的时间近似等于App启动的时间
        startAppTime = System.currentTimeMillis();
        if (LogType.V3.equals(type)) {
            LiveRoomLibraryConfig.SUPPORT_CONFIG.onlySupportLogV3();
        }
        // 检测是否有需要上报的日志
        LoggerWriter.checkHistory();

    }

    /**
     * Forwards to the loader's route check. It is a silent no-op before preInit.
     */
    public static void checkRouteMeta(Map<String, RouteMeta> rootMap, String packageName) {
        if (serviceLoader == null) {
            return;
        }
        serviceLoader.checkRouteMeta(rootMap, packageName);
    }

    /**
     * Hands the context and dl string to the loader unchanged. Nothing happens when no loader is
     * set.
     */
    public static void openLiveStream(Context context, String dl) {
        if (serviceLoader == null) {
            return;
        }
        serviceLoader.openLiveStream(context, dl);
    }


    /**
     * Registers the service at most once per service-center state. When a service is already
     * registered under COMMON_LIVE, nothing is built.
     */
    public static void check() {
        if (serviceLoader == null) {
            return;
        }
        // If the lookup throws, the error is printed and iService stays null, so the code goes on
        // to try building a new service.
        IService iService = null;
        try {
            iService = ServiceCenterManager.getService(LiveRoomServiceConfig.COMMON_LIVE);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            if (iService == null) {
                // Without a licence nothing is registered, and a later check call asks the loader
                // again.
                if (serviceLoader.isAuthLicence()) {
                    LiveRoomService liveRoomService = serviceLoader.buildLiveRoomService();
                    // The start time is set before addService, so the registered service already
                    // carries it.
                    liveRoomService.setStartAppTime(startAppTime);
                    ServiceCenterManager.addService(LiveRoomServiceConfig.COMMON_LIVE, liveRoomService);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
