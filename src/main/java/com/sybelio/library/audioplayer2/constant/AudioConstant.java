package com.sybelio.library.audioplayer2.constant;

/**
 * @ClassName: AudioConstant
 * @Description: 声音操作的常量
 */
public class AudioConstant {

	/** 下载文件空间不足 */
	public static final int ERROR_DOWN_LOAD_NO_ENOUGH = 30100;
	/** 下载文件不存在或者路径错误 */
	public static final int ERROR_DOWN_LOAD_NO_FILE = 30101;
	/** 下载文件IO错误 */
	public static final int ERROR_DOWN_LOAD_IO_EXCEPTION = 30102;
	/** 下载文件其他运行异常 */
	public static final int ERROR_DOWN_LOAD_OTHER = 30103;
	/** 下载文件保存错误 */
	public static final int ERROR_DOWN_LOAD_SAVE = 30104;
	/** 下载文件时创建或者使用唯一文件锁文件错误 */
	public static final int ERROR_DOWN_LOCK_FILE = 30107;

	/** 出现未知异常 */
	public static final int ERROR_PLAY_OTHER = 30301;
	/** 播放的文件不存在 */
	public static final int ERROR_PLAY_NO_FILE = 30302;
	/** 播放网络地址为空 */
	public static final int ERROR_PLAY_URL_EMPTY = 30303;
	/** 播放器对象未初始化 */
	public static final int ERROR_PLAY_NO_INIT = 30304;

	/** 模块名（业务名） */
	public static final String MODULE_RECORD_ERROR = "voice";
	/** 播放操作失败 */
	public static final String OPERATION_PLAY_FAILURE = "play2_failure";
	/** 下载操作失败 */
	public static final String OPERATION_DOWNLOAD_FAILED = "download_failed";

}
