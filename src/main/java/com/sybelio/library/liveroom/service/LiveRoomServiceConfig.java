/*
 * String constants for the live-room service. COMMON_LIVE is the name under which
 * LiveRoomServiceHelper.check looks up and registers the service in ServiceCenterManager. The
 * other constants are fixed command names and parameter keys, grouped as their own comments label
 * them. Each value is exchanged as a plain string, so the sender and the receiver of a command
 * have to use the same value.
 */
package com.sybelio.library.liveroom.service;

/**
 * Holds only static final String constants and is never instantiated by the code shown here. A new
 * command or key is added as another constant in the matching group.
 */
public class LiveRoomServiceConfig {

    // 用户ID
    public static final String COMMON_LIVE_USER_ID = "userid";
    // 课堂ID
    public static final String COMMON_LIVE_ID = "liveid";
    // 网页地址
    public static final String COMMON_WEBVIEW_URL = "url";

    /**
     *  ------------------------------ 直播SDK CALL ------------------------------
     */
    // 直播SDK服务名
    public static final String COMMON_LIVE = "live_sdk";
    // SDK
    public static final String COMMON_LIVE_CALL = "commo_call";
    // 进入直播音视频模块
    public static final String COMMON_ENTER_LIVE_ROOM = "live_sdk_enter_live_room";
    // 直播网络支持
    public static final String COMMON_LIVE_CHECK_WORK = "live_sdk_check_network";
    // 直播Webview
    public static final String COMMON_LIVE_WEBVIEW = "live_sdk_webview";
    // 退出直播音视频模块
    public static final String COMMON_LIVE_EXIT = "live_sdk_exit";
    // Live Sdk 网络
    public static final String COMMON_LIVE_INIT_NETWORK = "live_sdk_init_network_observer";
    // 直播Sdk version
    public static final String COMMON_LIVE_SDK_VERSION = "live_sdk_version";
    // 注册网络监听
    public static final String COMMON_LIVE_NETWORK_REGISTER_OBSERVER = "network_register_observer";
    // 移除网络监听
    public static final String COMMON_LIVE_NETWORK_UNREGISTER_OBSERVER = "network_unregister_observer";
    // 移除所有网络监听
    public static final String COMMON_LIVE_NETWORK_UNREGISTER_ALL_OBSERVER = "network_unregister_all_observer";
    // 初始化日志加载
    public static final String COMMON_LIVE_INIT_REPORT_LOGGER_LOADER = "init_report_logger_loader";
    // 日志上报
    public static final String COMMON_LIVE_REPORT_LOG = "report_log";
    // 日志上报， 日志文本是文件
    public static final String COMMON_LIVE_REPORT_VIDEO_LOG = "report_video_log";
    // 开始下载课件
    public static final String COMMON_LIVE_START_COURSE_WARE_DOWNLOAD = "start_course_ware_download";
    // 停止下载课件
    public static final String COMMON_LIVE_STOP_COURSE_WARE_DOWNLOAD = "stop_course_ware_download";
    // 检测课件下载是否完成
    public static final String COMMON_LIVE_CHECK_COURSE_WARE_CACHE = "check_course_ware_cache";
    // 直播网络检测，不通知
    public static final String COMMON_LIVE_CHECK_WORK_NOT_NOTIFY = "live_sdk_check_network_not_notify";
    // 检测设备环境
    public static final String COMMON_LIVE_CHECK_ENV = "check_env";
    // 直播间弹框显示Toast消息
    public static final String COMMON_LIVE_SHOW_TOAST = "show_toast";
}
