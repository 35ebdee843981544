/*
 * Statistics module and operation names for homework timing and for page-load success, failure and
 * return. It also holds the request code used to match the result of the web page's file chooser.
 */
package com.sybelio.library.framgent.constant;

public class WebStatisticsData {

	public static final String MODULE_HOMEWORK_TIME = "homework_time"; // 做作业计时模块
	
	public static final String OPERATION_PAGE_LOAD_RETURN = "page_load_return"; // 作业返回计数
	
	
	public static final String OPERATION_PAGE_LOADING_FAILURE = "page_loading_failure"; // 页面加载失败
	
	public static final String OPERATION_PAGE_LOADING_SUCCESS = "page_loading_success"; // 页面加载成功
	
	public static final int WEB_CHOSE_FILE_REQUEST_CODE = 0x0000042f;

}
