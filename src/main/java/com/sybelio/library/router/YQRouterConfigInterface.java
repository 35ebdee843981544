/*
 * Supplies the RouteMeta for a path; YQRouter asks it on each navigation, passing the path with
 * its leading slash removed.
 */
package com.sybelio.library.router;

/**
 * 路由配置
 */
public interface YQRouterConfigInterface {
    public RouteMeta getRouteMeta(String path);

}
