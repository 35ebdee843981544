/*
 * Holds a global mutable download switch, off by default, and one preference key name.
 */
package com.sybelio.library.liveroom.manager.download;

public class Constant {

    public static boolean USER_ENABLE_DOWNLOAD = false;// 用户打开下载开关

    /**
     * 预加载下载检查服务时间间隔
     */
    public static final String SP_DOWNLOAD_TIME = "sp_download_time";
}
