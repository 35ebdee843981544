package com.sybelio.library.router;

/**
 * 路由类型
 */
public enum  RouteType {
    //Activity
    ACTIVITY,
    //服务
    SERVICE,

    FRAGMENT,

    //普通方法调用
    METHOD
}
