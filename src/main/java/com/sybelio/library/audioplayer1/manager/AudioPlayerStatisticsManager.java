/*
 * Sends a statistics event through LogHandlerManager with a map of fields built from the
 * arguments. The server type and a fixed level of 3 are always included. The error code and the
 * extra text are each added only when they are present.
 */
package com.sybelio.library.audioplayer1.manager;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class AudioPlayerStatisticsManager {
    private static final String SERVER_TYPE = "server_type";
    private static final String ERROR_CODE = "err_code";
    private static final String ETC = "etc";
    private static final String LEVEL = "_lv";


    private static final int ERR_LEVEL = 3;

    /**
     * 多媒体播放事件埋点统计
     *
     * @param moduleCrm  页面地址
     * @param opreation  操作类型
     * @param errorCode  错误码，为0时不记录
     * @param statistics 携带信息，如果无，可以空字符串
     */
    public static void onEvent(String moduleCrm, String opreation, int errorCode, String statistics) {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        // Only zero leaves out the code; the two-argument overload passes -1, which is recorded as
        // err_code -1.
        if (errorCode != 0) {
            dataMap.put(ERROR_CODE, errorCode);
        }
        // With the overload's null, no etc entry is added.
        if (!Utils.isStringEmpty(statistics)) {
            dataMap.put(ETC, statistics);
        }
        dataMap.put(LEVEL, ERR_LEVEL);

        LogHandlerManager.onEvent(moduleCrm, opreation, dataMap);
    }

    public static void onEvent(String moduleCrm, String opreation) {
        onEvent(moduleCrm, opreation, -1, null);
    }
}
