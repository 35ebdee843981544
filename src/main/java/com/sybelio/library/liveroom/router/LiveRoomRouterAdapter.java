/*
 * Contract each product line implements: a unique key used for adapter lookup, a route path per
 * play mode, and registration of its own routes.
 */
package com.sybelio.library.liveroom.router;

import com.sybelio.library.router.RouteMeta;

import java.util.Map;

public interface LiveRoomRouterAdapter {


    /**
     * 获取产品线key
     *
     * @return 产品线唯一标记key
     */
    String getProductLineKey();

    /**
     * 获取产品线课程路径
     *
     * @return 课程路径
     */
    String getPath(int playMode);

    /**
     * 构建路由路径
     */
    void buildRouterPath(Map<String, RouteMeta> pathTable, boolean isPluginModule);
}
