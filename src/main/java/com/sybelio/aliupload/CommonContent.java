/*
 * Holds the constants for the upload token request: the bucket parameter key, the default endpoint
 * path and the media suffixes.
 */
package com.sybelio.aliupload;

/**
 * 保存上传阿里云需要的路径配置常量信息
 * 
 *
 */
public class CommonContent {

	public final static String UPLOAD_REQUEST_KEY_BUCKET = "bucket_config_name";
	
	public final static String REQUEST_PATH_POST_ALI_UPLOAD = "/v1/sts/token.vpage";
	
	public final static String MP3_SUFFIX = ".mp3";
	
	public final static String MP4_SUFFIX = ".mp4";
	
}
