package com.sybelio.library.liveroom.bc.router;

import com.sybelio.library.liveroom.hx.router.BcRoomRouterAdapter;
import com.sybelio.library.router.RouteMeta;

import java.util.Map;

/**
 * The bc room router adapter the app registers. Before a route is opened, checkRouterMeta
 * repairs the bc routes when the route asked for is one of them.
 */
public class BcRoomHookRouterAdapter extends BcRoomRouterAdapter {

    public static void checkRouterMeta(Map<String, RouteMeta> paths, String path) {
        if (ROUTER_PATH_BCROOM_LIVE.equals(path) || ROUTER_PATH_BCROOM_PLAYBACK.equals(path)) {
            checkRouter(paths);
        }
    }
}
