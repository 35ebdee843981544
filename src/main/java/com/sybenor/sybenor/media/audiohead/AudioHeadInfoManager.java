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

    /**
     * Null or empty input, or unparsable JSON, leaves the player's headers untouched. Parse errors
     * are only logged.
     */
    public static void applyHeadInfo(String headInfo) {
        HashMap<String, String> headInfoMap = new HashMap<>();
        if (!Utils.isStringEmpty(headInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(headInfo);
                Iterator<String> keys = jsonObject.keys();
                boolean hasHost = false;
                String userAgentKey = "";
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonObject.getString(key);
                    // The user-agent entry is matched ignoring case and kept out of the map. Only
                    // its key is passed on, and the last matching key wins.
                    if (!Utils.isStringEmpty(key) && key.toLowerCase().equals("user-agent")) {
                        userAgentKey = key;
                    } else {
                        headInfoMap.put(key, value);
                    }
                    if (!Utils.isStringEmpty(key) && !Utils.isStringEmpty(key) && key.toLowerCase().equals("host") && !hasHost) {
                        hasHost = true;
                    }
                }
                if (!hasHost) {
                    headInfoMap.put(userAgentKey, "v.media-cdn.example");
                }
                JCMediaManager.updateHeadInfo(userAgentKey, headInfoMap);
            } catch (JSONException e) {
                YrLogger.e(TAG, e.getLocalizedMessage());
            }
        }
    }

}
