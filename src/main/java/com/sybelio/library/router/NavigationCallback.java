package com.sybelio.library.router;

/**
 * 路由跳转回调
 */
public interface NavigationCallback {
    /**
     * 当路由找到后回调
     */
    public void onFound(Postcard postcard);

    /**
     * 当路由没有找到后回调
     */
    public void onLost(Postcard postcard);

    /**
     * 当路由参数到达成功后回调
     */
    public void onArrival(Postcard postcard);
}
