/*
 * Holds the numeric error codes that AudioPlay1Bridge sends as strings in callbacks, in two
 * groups: 301xx for download failures and 303xx for play failures. It also holds module and
 * operation names that can be passed to the statistics event call.
 */
package com.sybelio.library.audioplayer1.constant;

public class AudioConstant {

    /**
     * AudioPlay1Bridge.downloadError produces 30100, 30101, 30102, 30103 and 30104; 30107 is not
     * among its results.
     */
    public static final int ERROR_DOWN_LOAD_NO_ENOUGH = 30100;//空间不足
    public static final int ERROR_DOWN_LOAD_NO_FILE = 30101;//文件不存在
    public static final int ERROR_DOWN_LOAD_IO_EXCEPTION = 30102;//文件操作错误
    public static final int ERROR_DOWN_LOAD_OTHER = 30103;//未指定的下载错误
    public static final int ERROR_DOWN_LOAD_SAVE = 30104;//文件保存错误
    public static final int ERROR_DOWN_LOCK_FILE = 30107;//文件被锁定

    /**
     * 30301 and 30302 come from player error states, and 30303 comes from a rejected playAudio
     * call.
     */
    public static final int ERROR_PLAY_OTHER = 30301;//未指定的媒体播放错误
    public static final int ERROR_PLAY_NO_FILE = 30302;//无效路径
    public static final int ERROR_PLAY_URL_EMPTY = 30303;//path为空
    public static final int ERROR_PLAY_NO_INIT = 30304;//播放器没有初始化


    public static final String MODULE_RECORD_ERROR = "voice";//录音播放器
    public static final String OPERATION_DOWNLOAD_FAILED = "download_failed";//下载错误
    public static final String OPERATION_PLAY_FAILURE = "play2_failure";//播放错误
}
