/*
 * Turns a JSON object of HTTP header names and values into the player's header set. Every entry
 * except user-agent goes into a map, a default Host entry is added when none is present, and the
 * user agent and map go to JCMediaManager.updateHeadInfo in a single call. Input that
 * Utils.isStringEmpty reports as empty changes nothing.
 */
package com.sybenor.sybenor.media.audiohead;

import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioHeadInfoManager {

    private static final String TAG = "AudioHeadInfoManager";

    public static void applyHeadInfo(String headInfo) {
        HashMap<String, String> headInfoMap = new HashMap<>();
        if (!Utils.isStringEmpty(headInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(headInfo);
                Iterator<String> keys = jsonObject.keys();
                boolean hasHost = false;
                String userAgent = "";
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonObject.getString(key);
                    // The user-agent entry is matched ignoring case and kept out of the map. Its
                    // value is passed on as the player's user agent, and the last match wins.
                    if (!Utils.isStringEmpty(key) && key.toLowerCase().equals("user-agent")) {
                        userAgent = value;
                    } else {
                        headInfoMap.put(key, value);
                    }
                    // Host is matched ignoring case but, unlike user-agent, stays in the map under
                    // its own spelling, so a lowercase host key also suppresses the default below.
                    if (!Utils.isStringEmpty(key) && !Utils.isStringEmpty(key) && key.toLowerCase().equals("host") && !hasHost) {
                        hasHost = true;
                    }
                }
                if (!hasHost) {
                    // Example: {"User-Agent":"A","Accept":"x"} gives user agent A and a map
                    // holding Accept plus this Host entry.
                    headInfoMap.put("Host", "v.media-cdn.example");
                }
                JCMediaManager.updateHeadInfo(userAgent, headInfoMap);
            } catch (JSONException e) {
                // Any JSON error, in parsing or in reading a value, skips updateHeadInfo entirely
                // and is only logged.
                YrLogger.e(TAG, e.getLocalizedMessage());
            }
        }
    }

}
