/*
 * Reports analytics events. Up to five string values go under keys s0 to s4 of a JSON object, and
 * unused keys are set to "". The JSON text is then sent as the etc extra through
 * LogHandlerManager.onEvent, together with a server type read from preferences and fixed level and
 * grade fields.
 */
package com.sybelio.library.share;

import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：StatisticUtils  一些统计的东西
 */

public class StatisticUtils {


    /**
     * Keys for the positional values; their count caps how many values are reported.
     */
    public static final String[] ETC_S = {"s0","s1","s2","s3","s4"};

    /*上报s0,s1,s2,s3,s4*/
    public static void onEventInfo(String eventId, String categoryId, String... strings){
        JSONObject jsonObject = new JSONObject();
        try {
            // Values beyond the fifth are dropped, and values that Utils.isStringEmpty reports
            // empty become "".
            for (int i = 0; i < strings.length && i < ETC_S.length; i++) {
                jsonObject.put(ETC_S[i], Utils.isStringEmpty(strings[i]) ? "" : strings[i]);
            }

            // Example: onEventInfo(id, cat, "a", "b") fills s0 and s1, and this loop sets s2 to s4
            // to "".
            for(int i = strings.length;i < ETC_S.length;i++){
                jsonObject.put(ETC_S[i],"");
            }

            handleEventInfo(eventId, categoryId,jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private static void handleEventInfo(String eventId,String categoryId,String etc){

        Map<String, Object> extras = new HashMap<>();
        extras.put("server_type", judgeType());
        extras.put("etc", etc);
        extras.put("_lv", 6);
        extras.put("ktwelve", "PRIMARY_SCHOOL");
        LogHandlerManager.onEvent(eventId, categoryId, extras);
    }

    private static  String judgeType() {
        // Maps the saved server setting: 0, 1 and 3 give "test", 2 gives "staging", and any other
        // value, including the -1 default when unset, gives "prod".
        int themeId = SharedPreferencesManager.getInt("shared_preferences_set", "setting_server", -1);
        String type = "prod";
        switch (themeId) {
            case 0:
            case 1:
                type = "test";
                break;
            case 2:
                type = "staging";
                break;
            case 3:
                type = "test";
                break;
            default:

        }
        return type;
    }
}
