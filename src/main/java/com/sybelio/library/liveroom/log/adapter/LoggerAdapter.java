/*
 * Base class for the log adapters. It holds the base info (module, product line, client IP,
 * version name, SDK version, app name and user ID) that goes into each LiveLogPackage, and it
 * declares the add, count, check and packaging operations that each storage strategy implements.
 * Both constructors take versionName and appName from ContextUtil. finish and release do nothing
 * unless a subclass overrides them.
 */
package com.sybelio.library.liveroom.log.adapter;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.entity.log.LiveLogPackage;

import java.util.List;

import org.json.JSONObject;

public abstract class LoggerAdapter {

    public LoggerAdapter(String module, String clientIp, String sdkVersion,String userId, String productLine){
        this.module = module;
        this.clientIp = clientIp;
        this.sdkVersion = sdkVersion;
        this.productLine = productLine;
        this.userId = userId;
        this.versionName = ContextUtil.getVersionName();
        this.appName = ContextUtil.getAppName();
    }
    public LoggerAdapter(){
        this.versionName = ContextUtil.getVersionName();
        this.appName = ContextUtil.getAppName();
    }

    protected String module;
    protected String productLine;
    protected String clientIp;
    protected String versionName;
    protected String sdkVersion;
    protected String appName;
    protected String userId;

    /**
     * Treats whitespace-only strings as empty: for example "  " gives true, and so does null.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    public void flushBaseInfo(String clientIp, String sdkVersion,String userId) {
        if (isEmpty(this.clientIp)) {
            this.clientIp = clientIp;
        }
        if (isEmpty(this.sdkVersion)) {
            this.sdkVersion = sdkVersion;
        }
        if (isEmpty(this.userId)) {
            this.userId = userId;
        }
    }

    /**
     * Whether the adapter can still store entries; each subclass defines what that means.
     */
    public abstract boolean check();
    public abstract int count();
    public abstract void add(JSONObject json);
    public abstract void add(List<JSONObject> json);
    /**
     * Builds the package of entries to send; each subclass decides whether the entries are cleared
     * afterwards.
     */
    public abstract LiveLogPackage toLiveLogPackage();
    public void finish() {}
    public void release() {}
}
