/*
 * String keys under which intent extras are stored when opening a web page module. They cover the
 * main URL and its header, several parameter sets, and switches for the close button, full screen,
 * the second web core, orientation and URL-parameter appending.
 */
package com.sybelio.library.framgent.constant;

public class BaseFragmentIntentKey {

	/********** 页面intent跳转可能需要的参数 ***************/

	public static final String KEY_LOAD_URL = "load_url";// 基础web模块需要加载的主URL
	
	public static final String KEY_LOAD_URL_HEADER = "load_url_header";// 基础web模块需要加载的主URLHeader

	/**
	 * Note the stored strings: this key is "load_params", while KEY_LOAD_PARAMS is "key_params".
	 */
	public static final String KEY_LOAD_NEW_PARAMS = "load_params";// 基础web模块需要加载的new参数

	public static final String KEY_LOAD_PARAMS = "key_params";// 基础web模块需要加载的参数
	
	public static final String KEY_POST_LOAD_PARAMS = "key_post_params";// 基础post web模块需要加载的参数
	
	public static final String KEY_SHOW_CLOSE = "show_close_bt";// 是否显示关闭按钮
	
	public static final String KEY_FULL_SCREEN = "full_screen";// 是否全屏

	/**
	 * The stored string is "isNoNetHook", so code reading this extra by literal must use that
	 * text.
	 */
	public static final String KEY_GOTO_CUSTOM_SERVICE = "isNoNetHook";// 去自定义服务地址
	
	public static final String KEY_NEW_CORE = "new_web_core";// 双核浏览器
	
	public static final String KEY_PARSE_ORIENTATION = "orientation";// 解析强制竖屏/横屏参数
	
	public static final String KEY_APPEND_URL_PARAMS = "appendParams";// URL参数追加要求
}
