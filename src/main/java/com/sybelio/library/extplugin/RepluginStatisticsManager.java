/*
 * Reports plugin events to LogHandlerManager. The variable string arguments are packed into a JSON
 * object with the fixed keys s0 to s4, and that object is wrapped with an info level.
 */
package com.sybelio.library.extplugin;

import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 插件模块上报
 */

public class RepluginStatisticsManager {


    private static final String LEVEL = "_lv";
    private static final int INFO_LEVEL = 6;


    public static final String[] ETC_S = new String[]{
            "s0", "s1", "s2", "s3", "s4"
    };


    public static void onEventInfo(String module, String interfaceName, String... params) {

        JSONObject eventParams = new JSONObject();
        try {
            int s = 0;
            // Arguments beyond the fifth are dropped, and values that Utils.isStringEmpty flags
            // are sent as "". For example, three arguments "a", "b", "c" fill s0 to s2, and s3 and
            // s4 are padded with "".
            for (; s < params.length && s < ETC_S.length; s++) {
                eventParams.put(ETC_S[s], Utils.isStringEmpty(params[s]) ? "" : params[s]);
            }
            while (s < ETC_S.length) {
                eventParams.put(ETC_S[s], "");
                s++;
            }
            LogHandlerManager.onEvent(module, interfaceName, handleEventInfo(eventParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the JSON text under "etc" and the level 6 under "_lv". That map is what
     * LogHandlerManager.onEvent receives.
     */
    public static Map handleEventInfo(String etc) {
        Map<String,Object> map = new HashMap<>();
        map.put("etc",etc);
        map.put(LEVEL,INFO_LEVEL);
        return map;
    }
}
