/*
 * Single-method listener that receives its result as a JSONObject.
 */
package com.sybelio.library.liveroom.service.call;

import org.json.JSONObject;

public interface LiveRoomServiceCallback {

    void notify(JSONObject params);
}
