/*
 * Int error codes for recording, playback, download and location failures, grouped by comment; no
 * two constants here share a value.
 */
package com.sybelio.mix.library.record;

/**
 * <pre>
 * 说明：音频录制Constant类
 * </pre>
 */
public class AudioRecordConstant {

    /**
     * Generic failures use small negative values from -101 to -201, while the self-defined
     * recording ones sit in the 30401 to 30403 block.
     */
    public static final int ERROR_CODE_NET_ERROR = -101;//网络异常

    public static final int ERROR_CODE_TRY_AGAIN = -105;//请重试
    public static final int ERROR_CODE_SELF_RECORD = 30401;//录音启动异常
    public static final int ERROR_CODE_SELF_UPLOAD = 30402;//录音上传异常
    public static final int ERROR_CODE_OTHER = -201;//其他异常
    /**
     * 判断手机录音权限错误
     */
    public static final int ERROR_CODE_SELF_NO_RECORD_PERMISSION = 30403;
    public static final int ERROR_CODE_NO_SDCARD = -103;//sd卡不可用

    //-------------录音和播放异常----------------
    public final static int ERROR_CODE_RECORD_TIME_LITTLE = -104; //录音时间过短
    /**
     * Device errors use -1001 and -1003, well below the other negatives, so they stay apart from
     * the -10x group.
     */
    public final static int ERROR_CODE_DEVICE_ERROR_1001 = -1001;//录音设备错误
    public final static int ERROR_CODE_DEVICE_ERROR_1003 = -1003;//录音设备错误

    // 无题目
    public final static int ERROR_CODE_ORAL_TEXT_IS_EMPTY = -3004;

    //-------------播放异常----------------
    public final static int ERROR_PLAY_RECORD = 30900;//播放异常
    /**
     * Playback codes fill 30301 to 30303; ERROR_PLAY_RECORD above is 30900, outside that block.
     */
    public final static int ERROR_PLAY_OTHER = 30301;//播放本地异常
    public final static int ERROR_PLAY_NO_FILE = 30302;//没有此文件
    public final static int ERROR_PLAY_URL_EMPTY = 30303;//链接为空

    //-------------Download异常----------------
    public final static int ERROR_DOWN_LOAD_NO_ENOUGH = 30100;//存储空间不够
    public final static int ERROR_DOWN_LOAD_NO_FILE = 30101;//本地创建文件失败
    public final static int ERROR_DOWN_LOAD_IO_EXCEPTION = 30102;//IO流错误
    public final static int ERROR_DOWN_LOAD_OTHER = 30103;//其他错误
    public final static int ERROR_DOWN_LOAD_SAVE = 30104;//保存异常
    public final static int ERROR_DOWN_LOCK_FILE = 30107;//下载锁定文件异常


    //-------------------------------位置信息错误码------------------------------
    public final static int ERROR_LOCATION_NO_PERMISSION = 1;//获取位置区信息权限错误
    /**
     * Location codes are 1 and 2, the same values as ErrorCode.FILE_NOT_EXISTS and
     * FILE_CREATED_FAILED, so a bare int must be read with its source.
     */
    public final static int ERROR_LOCATION_FAILED = 2;//获取位置区信息失败
}
