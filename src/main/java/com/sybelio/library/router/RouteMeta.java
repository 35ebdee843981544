/*
 * Describes one registered route: the target as a Class or as a class name, the declared
 * parameters, a plugin flag and a route type. Constructors are package-private, so the static
 * build overloads create instances for config code. Postcard.setRouteMeta copies all these values
 * into the card before navigation.
 */
package com.sybelio.library.router;

import java.io.Serializable;

/**
 * 信息路由实体类
 */
public class RouteMeta implements Serializable {

    /*目标Clazz*/
    private Class<?> targetClazz;
    /*目标Clazz名字  用于插件化的时候找到类对象*/
    private String targetName;
    /*参数对应值*/
    private ParamsItem[] params;
    /*插件化标识位*/
    private boolean isPlugin = false;
    /**
     * Stays null unless a type is given; the router treats any route that is neither METHOD nor
     * FRAGMENT as an activity launch.
     */
    private RouteType routeType;


    RouteMeta() {
    }


    /**
     * Class-based constructors fill targetName from the class, so both forms are set; name-based
     * ones leave the class null for loading later by name.
     */
    RouteMeta(Class<?> targetClazz, ParamsItem[] params) {
        this.targetClazz = targetClazz;
        this.params = params;
        this.targetName = targetClazz.getName();
    }

    RouteMeta(Class<?> targetClazz, ParamsItem[] params, RouteType routeType) {
        this.params = params;
        this.targetClazz = targetClazz;
        this.targetName = targetClazz.getName();
        this.routeType = routeType;
    }


    RouteMeta(String targetName, ParamsItem[] params) {
        this.targetName = targetName;
        this.params = params;
    }

    RouteMeta(String targetName, ParamsItem[] params, RouteType routeType) {
        this.params = params;
        this.targetName = targetName;
        this.routeType = routeType;
    }

    RouteMeta(String targetName, ParamsItem[] params, boolean isPlugin) {
        this.params = params;
        this.targetName = targetName;
        this.isPlugin = isPlugin;
    }

    /**
     * Null is ignored, so copying a route without a type cannot clear a type already set on the
     * card.
     */
    public void setRouteType(RouteType routeType) {
        if (routeType != null) {
            this.routeType = routeType;
        }
    }

    public RouteType getRouteType() {
        return routeType;
    }

    public boolean isPlugin() {
        return isPlugin;
    }

    public void setPlugin(boolean plugin) {
        isPlugin = plugin;
    }

    public Class<?> getTargetClazz() {
        return targetClazz;
    }

    public ParamsItem[] getParams() {
        return params;
    }

    public void setParams(ParamsItem[] params) {
        this.params = params;
    }


    public void setTargetClazz(Class<?> targetClazz) {
        this.targetClazz = targetClazz;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetName() {
        return targetName;
    }


    public static RouteMeta build(Class<?> targetClazz, ParamsItem... params) {
        return new RouteMeta(targetClazz, params);
    }

    public static RouteMeta build(String targetName, ParamsItem... params) {
        return new RouteMeta(targetName, params);
    }

    public static RouteMeta build(String targetName, boolean isPlugin, ParamsItem... params) {
        return new RouteMeta(targetName, params, isPlugin);
    }

    public static RouteMeta build(String targetName, boolean isPlugin, RouteType routeType, ParamsItem... params) {
        // No constructor takes both the plugin flag and a route type, so the type is set after
        // construction.
        RouteMeta routeMeta = new RouteMeta(targetName, params, isPlugin);
        routeMeta.setRouteType(routeType);
        return routeMeta;
    }

    public static RouteMeta build(String targetName, RouteType routeType, ParamsItem... params) {
        return new RouteMeta(targetName, params, routeType);
    }

    public static RouteMeta build(Class<?> targetClazz, RouteType routeType, ParamsItem... params) {
        return new RouteMeta(targetClazz, params, routeType);
    }

}
