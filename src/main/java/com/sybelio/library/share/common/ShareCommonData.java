/*
 * Holds constants for the share module: a parameter key, the two share-type codes used by
 * ShareInfoBean.shareType, and a map from channel id to channel name.
 */
package com.sybelio.library.share.common;

import java.util.HashMap;

public class ShareCommonData {
	public static final String PARAMS_REL = "rel";
	
	public static final int SHARE_IMAGE = 1;
	public static final int SHARE_URL = 2;
	
	//分享渠道id到渠道名称的映射
	public static HashMap<Integer,String> SHARE_CHANNEL_MAP = new HashMap<Integer,String>();
	
	static{
	    SHARE_CHANNEL_MAP.put(0, "WEIXIN");
	    SHARE_CHANNEL_MAP.put(1, "WEINXIN_CIRCLE");
	    SHARE_CHANNEL_MAP.put(2, "QZONE");
	    SHARE_CHANNEL_MAP.put(3, "QQ");
	    SHARE_CHANNEL_MAP.put(4, "ding");
	    SHARE_CHANNEL_MAP.put(7, "MINIPROGRAM");
	    SHARE_CHANNEL_MAP.put(100, "COPYLINK");
    }
	
}
