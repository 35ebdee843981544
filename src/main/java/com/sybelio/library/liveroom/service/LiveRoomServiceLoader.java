/*
 * Contract that the host supplies to LiveRoomServiceHelper: route checking, a licence gate, a
 * service factory used by check, and opening a stream.
 */
package com.sybelio.library.liveroom.service;

import android.content.Context;

import com.sybelio.library.router.RouteMeta;

import java.util.Map;

public interface LiveRoomServiceLoader {


    void checkRouteMeta(Map<String, RouteMeta> rootMap, String appPackageName);

    boolean isAuthLicence();

    LiveRoomService buildLiveRoomService();

    void openLiveStream(Context context, String dl);
}
