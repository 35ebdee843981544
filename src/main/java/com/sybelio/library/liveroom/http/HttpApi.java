package com.sybelio.library.liveroom.http;

import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.service.IService;
import com.sybelio.service.ServiceCenterManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the live room to the app's service host: the courseware list of a user, at the
 * host and path the registered live room service names, signed by it when it signs.
 */
public class HttpApi {

    public static void getCourseWareList(String userId, HttpCallback<String> callback) {
        IService service = ServiceCenterManager.getService("live_sdk");
        if (!(service instanceof LiveRoomService)) {
            if (callback != null) {
                callback.onFailure(new IllegalStateException("live room service not registered"));
            }
            return;
        }
        LiveRoomService liveRoomService = (LiveRoomService) service;
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", userId);
        String sign = liveRoomService.getSign(params);
        Map<String, Object> query = new HashMap<String, Object>(params);
        if (sign != null) {
            query.put("sig", sign);
        }
        RequestHelper.get(liveRoomService.getAppHost() + liveRoomService.getCourseWareListUrl(), query, null, callback, 30000L);
    }
}
