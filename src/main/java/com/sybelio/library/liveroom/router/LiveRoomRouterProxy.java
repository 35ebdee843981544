/*
 * Wraps another router config so live-room routes resolve as a fallback. Construction registers
 * the live-room and adapter paths into a private table. Lookups ask the wrapped config first and
 * consult that table only when it returns null.
 */
package com.sybelio.library.liveroom.router;

import com.sybelio.library.liveroom.service.LiveRoomServiceHelper;
import com.sybelio.library.router.RouteMeta;
import com.sybelio.library.router.YQRouterConfigInterface;

import java.util.HashMap;
import java.util.Map;

public class LiveRoomRouterProxy implements YQRouterConfigInterface {

    private YQRouterConfigInterface configInterface;

    private Map<String, RouteMeta> sPaths = new HashMap<>();

    public LiveRoomRouterProxy(YQRouterConfigInterface config, boolean isPluginModule, LiveRoomRouterAdapter... adapters) {
        this.configInterface = config;
        LiveRoomRouter.buildRouter(sPaths, isPluginModule, adapters);
    }

    @Override
    public RouteMeta getRouteMeta(String key) {
        RouteMeta targetRouteMeta = configInterface.getRouteMeta(key);
        if (targetRouteMeta == null) {
            // On a local miss, the helper gets the table and key before the second read, so any
            // entry it adds for that key is returned.
            if (sPaths.get(key) == null) {
                LiveRoomServiceHelper.checkRouteMeta(sPaths, key);
            }
            targetRouteMeta = sPaths.get(key);
            // The helper check runs only when the route came from the local table.
            if(targetRouteMeta != null) {
                LiveRoomServiceHelper.check();
            }
        }
        return targetRouteMeta;
    }
}
