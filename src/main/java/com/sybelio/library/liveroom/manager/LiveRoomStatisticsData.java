package com.sybelio.library.liveroom.manager;

/**
 * Event names used as keys in LiveRoomStatisticsManager.extraKey and written as a log's
 * "category". The fields listed for each constant give the order in which callers must pass
 * values, because getEventJSONObject pairs keys with values by position only.
 * COURSEWARE_PRELOAD_SUCCESS has no extraKey entry. onEventInfo and onEventData therefore log it
 * without content, and the onEventSyncInfo overload that takes an event name skips it entirely. A
 * new event needs both a constant here and a key array in extraKey, or its parameters are dropped.
 */
public class LiveRoomStatisticsData {
    /**
     * 课件下载成功
     * url 课件地址
     * duration 下载用时
     * type 类型
     */
    public static final String COURSEWARE_DOWNLOAD_SUCCESS = "courseware_download_success";

    /**
     * 课件下载失败
     * url 课件地址
     * duration 下载用时
     * err_msg 课件失败原因
     * type 类型
     */
    public static final String COURSEWARE_DOWNLOAD_FAIL = "courseware_download_fail";

    /**
     * 课件解压成功
     * url 课件地址
     * duration 用时
     * type 类型
     */
    public static final String COURSEWARE_UNZIP_SUCCESS = "courseware_unzip_success";

    /**
     * 课件解压失败
     * url 课件地址
     * duration 用时
     * err_msg 课件失败原因
     * type 类型
     */
    public static final String COURSEWARE_UNZIP_FAIL = "courseware_unzip_fail";

    /**
     * startApp 到点击进入教室
     * duration 用时
     */
    public static final String BETWEEN_START_APP_ON_ENTER_LIVEROOM = "between_start_app_on_enter_liveroom";

    /**
     * 课件请求
     * user_network 用户的网络状态
     */
    public static final String COURSEWARE_REQUEST = "courseware_request";

    /**
     * 课件请求完成
     * courseware_list 课件列表
     * user_network 用户的网络状态
     */
    public static final String COURSEWARE_GET_RESPONSE = "courseware_get_response";

    /**
     * 课件预加载成功
     */
    public static final String COURSEWARE_PRELOAD_SUCCESS = "courseware_preload_success";

    /**
     * 打点：开始建立Socket
     * socket_ip Socket ip
     * socket_port Socket port
     * socket_connect_msg Socket连接状态
     * socket_sessionid 课件资源ID
     */
    public static final String SOCKET_CONNECT_START = "socket_connect_start";
    /**
     * 打点：socket 连接失败
     * socket_ip Socket ip
     * socket_port Socket port
     * socket_connect_err_msg Socket连接失败原因
     * socket_sessionid 课件资源ID
     */
    public static final String SOCKET_CONNECT_FAIL = "socket_connect_fail";
    /**
     * 打点：socket 连接成功
     * socket_ip Socket ip
     * socket_port Socket port
     * socket_sessionid 课件资源ID
     */
    public static final String SOCKET_CONNECT_SUCCESS = "socket_connect_success";

    /**
     * 打点：首次加入房间
     * join_room_msg_no 消息序号
     * socket_sessionid 课件资源ID
     */
    public static final String SOCKET_JOIN_ROOM = "socket_join_room";
    /**
     * 打点：首次加入房间成功
     * join_room_msg_no 消息序号
     */
    public static final String SOCKET_JOIN_ROOM_SUCCESS = "socket_join_room_success";
    /**
     * 打点：首次加入房间失败
     * join_room_msg_no 消息序号
     * join_room_err_msg  错误描述
     * join_room_err_code 错误code
     */
    public static final String SOCKET_JOIN_ROOM_FAIL = "socket_join_room_fail";
    /**
     * 打点：重新加入房间
     * rejoin_room_msg_no  重新加入房间的消息序号
     * rejoin_room_msg_token  当前心跳的token
     * socket_sessionid 课件资源ID
     */
    public static final String SOCKET_REJOIN_ROOM = "socket_rejoin_room";
    /**
     * 打点：重新加入房间成功
     * rejoin_room_msg_no  重新加入房间的消息序号
     */
    public static final String SOCKET_REJOIN_ROOM_SUCCESS = "socket_rejoin_room_success";
    /**
     * 打点：重新加入房间失败
     * rejoin_room_msg_no  重新加入房间的消息序号
     * rejoin_room_err_msg  错误描述
     * rejoin_room_err_code 错误code
     */
    public static final String SOCKET_REJOIN_ROOM_FAIL = "socket_rejoin_room_fail";
    /**
     * 打点：当前的网络发生了改变
     * socket_ip Socket ip
     * socket_port Socket port
     * socket_network_type 当前网络类型
     * socket_sessionid 课件资源ID
     */
    public static final String SOCKET_NETWORK_CHANGE = "socket_network_change";
    /**
     * 打点：网络类型状态
     * socket_network_type 当前网络类型
     * socket_sessionid 课件资源ID
     */
    public static final String SOCKET_NETWORK_STATE = "socket_network_state";
    /**
     * 打点：用户当前手机下的可用网络
     * socket_network_available 用户手机网络状态
     * socket_sessionid 课件资源ID
     */
    public static final String SOCKET_NETWORK_CHECK = "socket_network_check";


    /**
     * 打点：进入教室路由失败的msg
     * router_err_msg  路由失败的msg
     */
    public static final String LIVE_ROOM_ROUTER = "live_room_router";

    /**
     * 打点：记录日志上传成功
     * url_str 日志上传路径
     * feedback_str 日志上传的反馈
     */
    public static final String LIVE_LOG_CALLBACK_SUCCESS = "live_log_callback_success";
    /**
     * 打点：记录日志上传的失败
     * err_str 日志上传反馈错误原因
     */
    public static final String LIVE_LOG_CALLBACK_FAIL = "live_log_callback_fail";

    /**
     * 日志打点异常信息发生记录
     * err_trace_str 异常堆栈
     */
    public static final String LIVE_LOG_EXCEPTION_TRACE = "live_log_exception_trace";
}
