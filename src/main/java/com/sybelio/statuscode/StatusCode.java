/*
 * Integer status codes grouped by range: 1xxx general, 2xxx download, 3xxx unpack, 4xxx audio
 * recording and 5xxx upload. They are plain program values, not HTTP codes, so they never clash
 * with HttpStatus values. A StatusMessage holds STATUS_CODE_NULL until a real code is set.
 */
package com.sybelio.statuscode;

public class StatusCode {

	/**
	 * Default code of a StatusMessage built without a code, so it reads as "no status set yet".
	 */
	public static final int STATUS_CODE_NULL = 1000;
	public static final int STATUS_NO_NETWORK = 1003;
	/**
	 * 1下载错误代码
	 */
	public static final int STATUS_CODE_DONWLOAD_SPACE_NOT_ENOUGH = 2002; // 空间不足
	/**
	 * Numbers within a range have gaps (2001, 2003, 3001 and 5003 are unused), so check the whole
	 * class before choosing a new value.
	 */
	public static final int STATUS_CODE_DONWLOAD_FILE_NOT_FOUND = 2004; // 获取不到文件错误
	public static final int STATUS_CODE_DONWLOAD_IOEXCEPTION = 2005; // IO错误
	public static final int STATUS_CODE_DONWLOAD_ORTHER_EXCEPTION = 2006; // 其他错误
	public static final int STATUS_CODE_DONWLOAD_TIMEOUT = 2007; // 下载超时
	public static final int STATUS_CODE_DONWLOAD_URI_IS_INVALID = 2008; // Uri错误
	public static final int STATUS_CODE_DONWLOAD_MAIN_URL_ERROR = 2009; // 主url请求的文件无法正常下载
	public static final int STATUS_CODE_DONWLOAD_MAIN_URL_STOP = 2010; // 主url被停止下载
	public static final int STATUS_CODE_DONWLOAD_FILE_LOCK = 2011; // 文件被锁住
	/**
	 * Download-range code for a 404 response; its value is 2012, not the HTTP 404 held in
	 * HttpStatus.SC_NOT_FOUND.
	 */
	public static final int STATUS_CODE_DONWLOAD_SOURCE_404 = 2012; // 资源响应404
	public static final int STATUS_CODE_DONWLOAD_FILE_RW = 2013; // 文件读写失败
	public static final int STATUS_CODE_DONWLOAD_SEEK_FILE_FAIL = 2014; // 文件写入指定位置数据错误
	public static final int STATUS_CODE_DONWLOAD_FILE_RENAME_FAIL = 2015; // 文件重命名失败
	public static final int STATUS_CODE_DONWLOAD_FILE_SD_NO_FIND = 2016; // 找不到外部存储
	public static final int STATUS_CODE_DOWNLOAD_URL_EMPTY = 2017; // url地址为空
	public static final int STATUS_CODE_DOWNLOAD_INC_UPDATE_PATCH_EXCEPTION = 2018; // 增量更新合成异常
	// Unable to resolve host 
	public static final int STATUS_CODE_DOWNLOAD_HOST_UNKNOWN = 2019; // host 不可知
	
	/**
	 * 2解压错误代码
	 */
	// 解压IO错误
	public static final int STATUS_CODE_UNPACK_IOEXCEPTION = 3002;
	// 其他错误
	public static final int STATUS_CODE_UNPACK_EXCEPTION = 3003;
	// 找不到文件
	public static final int STATUS_CODE_UNPACK_FILE_NOT_FOUND = 3004;
	/**
	 * Unpack failure caused by an unsupported character encoding.
	 */
	public static final int STATUS_CODE_UNPACK_UNSUPPORTED_ENCODING_EXCEPTION = 3005;
	/**
	 * Unpack stopped for lack of storage space, the unpack counterpart of 2002.
	 */
	public static final int STATUS_CODE_UNPACK_SPACE_NOT_ENOUGH = 3006;
	// 找不到需要的解压包
	public static final int STATUS_CODE_UNPACK_NO_PACK_FILE = 3007;
	
	// 上传错误代码
	// 参数错误
	public static final int STATUS_CODE_UPLOAD_PARAMS_ERROR = 5001;
	// 空间不足
	public static final int STATUS_CODE_UPLOAD_SPACE_NOT_ENOUGH = 5002;
	// 获取不到文件错误
	public static final int STATUS_CODE_UPLOAD_FILE_NOT_FOUND = 5004;
	// IO错误
	public static final int STATUS_CODE_UPLOAD_IOEXCEPTION = 5005;
	// 其他错误
	public static final int STATUS_CODE_UPLOAD_ORTHER_EXCEPTION = 5006;
	// 上传超时
	public static final int STATUS_CODE_UPLOAD_TIMEOUT = 5007;
	// Uri错误
	public static final int STATUS_CODE_UPLOAD_URI_IS_INVALID = 5008;

	// 录音控件状态码
	public static final int STATUS_CODE_AUDIO_RECODING = 4000;
	/**
	 * 录音成功
	 */
	public static final int STATUS_CODE_AUDIO_SUCCESS = 4001;
	/**
	 * 没有SDCARD卡
	 */
	public static final int STATUS_CODE_AUDIO_NOSDCARD = 4002;
}
