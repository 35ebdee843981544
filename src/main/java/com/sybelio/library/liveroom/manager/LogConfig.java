/*
 * Carries the routing and identity fields of one log record for LiveRoomStatisticsManager. module
 * becomes the downstream log type, option the category, and option plus type the extraKey lookup
 * key. The static factories fill a new instance, two of them from global course and network config
 * read at call time, and check() decides whether the writer accepts it.
 */
package com.sybelio.library.liveroom.manager;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;

public class LogConfig {
    public String module;
    public String option;
    public String type;
    /**
     * Identity fields default to empty strings rather than null; check() treats an empty userId or
     * productLine as missing.
     */
    public String userId = "";
    public String liveId = "";
    public String liveName = "";
    public String clientIp = "";
    public String sdkVersion = "";
    public String productLine = "";

    /**
     * Leaves userId empty, so check() fails until the caller assigns one.
     */
    public static LogConfig with(String module, String option, String type, String productLine) {
        LogConfig logConfig = new LogConfig();
        logConfig.module = module;
        logConfig.option = option;
        logConfig.type = type;
        logConfig.productLine = productLine;
        return logConfig;
    }


    /**
     * type stays null, so getMapKey() returns the bare option.
     */
    public static LogConfig withLiveLog(String option) {
        LogConfig logConfig = new LogConfig();
        logConfig.option = option;
        logConfig.module = "livelog";
        logConfig.productLine = LiveRoomLibraryConfig.COURSE_DATA.productLine;
        logConfig.sdkVersion = LiveRoomLibraryConfig.ENV.SDK_VERSION;
        logConfig.userId = LiveRoomLibraryConfig.COURSE_DATA.userId;
        logConfig.liveId = LiveRoomLibraryConfig.COURSE_DATA.liveId;
        logConfig.clientIp = LiveRoomLibraryConfig.DNS_CONFIG.USER_IP;
        return logConfig;
    }


    /**
     * Same as withLiveLog except the caller picks the module.
     */
    public static LogConfig with(String module, String option) {
        LogConfig logConfig = new LogConfig();
        logConfig.module = module;
        logConfig.option = option;
        logConfig.productLine = LiveRoomLibraryConfig.COURSE_DATA.productLine;
        logConfig.sdkVersion = LiveRoomLibraryConfig.ENV.SDK_VERSION;
        logConfig.userId = LiveRoomLibraryConfig.COURSE_DATA.userId;
        logConfig.liveId = LiveRoomLibraryConfig.COURSE_DATA.liveId;
        logConfig.clientIp = LiveRoomLibraryConfig.DNS_CONFIG.USER_IP;
        return logConfig;
    }


    public String getMapKey() {
        // Example: option "socket_join_room" with type "retry" gives "socket_join_room[[retry]]";
        // a type StringUtil deems empty gives just the option.
        if (StringUtil.isNotEmpty(type)) {
            return option + "[[" + type + "]]";
        } else {
            return option;
        }
    }

    public boolean check() {
        // liveId, liveName, clientIp and sdkVersion are not required.
        return StringUtil.isNotEmpty(module)
                && StringUtil.isNotEmpty(option)
                && StringUtil.isNotEmpty(userId) && StringUtil.isNotEmpty(productLine);
    }

}
