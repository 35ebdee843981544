/*
 * Registers the "bc" live-room routes, mapping each path string to an activity class name by its
 * string form. checkRouter finds missing route paths or a missing adapter and registers them
 * again. getPath picks the live or playback path from a mode.
 */
package com.sybelio.library.liveroom.hx.router;

import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.router.LiveRoomRouter;
import com.sybelio.library.liveroom.router.LiveRoomRouterAdapter;
import com.sybelio.library.router.RouteMeta;

import java.util.Map;

/**
 * Description : 直播间路由适配器
 */
public class BcRoomRouterAdapter implements LiveRoomRouterAdapter {

    public static final String ROUTER_PATH_BCROOM_LIVE = "bcroom/live";
    public static final String ROUTER_PATH_BCROOM_PLAYBACK = "bcroom/playback";
    public static final String ACTIVITY_NAME_BC_ROOM_LIVE_MODULE
            = "com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity";
    public static final String ACTIVITY_NAME_BC_ROOM_PLAYBACK_MODULE
            = "com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity";
    public static final String BC = "bc";

    @Override
    public void buildRouterPath(Map<String, RouteMeta> routerPresenterMap, boolean useService) {
        // put overwrites any existing entries for these paths. Each entry gets its own params item
        // from LiveRoomRouter.buildParamsItem().
        routerPresenterMap.put(ROUTER_PATH_BCROOM_LIVE,
                RouteMeta.build(ACTIVITY_NAME_BC_ROOM_LIVE_MODULE, useService,  LiveRoomRouter.buildParamsItem()));
        routerPresenterMap.put(ROUTER_PATH_BCROOM_PLAYBACK,
                RouteMeta.build(ACTIVITY_NAME_BC_ROOM_PLAYBACK_MODULE, useService, LiveRoomRouter.buildParamsItem()));
    }

    /**
     * The two checks are independent. If both the paths and the adapter are missing, buildRouter
     * runs twice, each time with useService set to true and a new adapter.
     */
    public static void checkRouter(Map<String, RouteMeta> routerPresenterMap){
        if (routerPresenterMap.containsKey(ROUTER_PATH_BCROOM_LIVE)
                && routerPresenterMap.containsKey(ROUTER_PATH_BCROOM_PLAYBACK)) {
            LiveRoomLog.i("LiveRoomRouter", "bc直播间路由Path检测完整");
        } else {
            LiveRoomLog.e("LiveRoomRouter", "bc直播间路由Path不对，需要重新注册一下");
            LiveRoomRouter.buildRouter(routerPresenterMap, true, new BcRoomRouterAdapter());
        }

        // "chackAdapter" is the name as declared in LiveRoomRouter. It is given the product-line
        // key "bc", the same value getProductLineKey returns.
        if (LiveRoomRouter.chackAdapter(BC)) {
            LiveRoomLog.i("LiveRoomRouter", "bc直播间路由适配器检测完整");
        } else {
            LiveRoomLog.e("LiveRoomRouter", "bc直播间路由适配器不对，需要重新注册一下");
            LiveRoomRouter.buildRouter(routerPresenterMap, true, new BcRoomRouterAdapter());
        }

    }

    @Override
    public String getProductLineKey() {
        return BC;
    }

    @Override
    public String getPath(int mode) {
        // 1 = live, anything else = playback
        if (mode == 1){
            return ROUTER_PATH_BCROOM_LIVE;
        }
        return ROUTER_PATH_BCROOM_PLAYBACK;
    }
}
