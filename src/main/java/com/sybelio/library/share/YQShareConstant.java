/*
 * Constants for the share library: app ids and keys per platform that can be set at runtime,
 * integer and string codes naming each share target, intent extra keys, share content kinds, mini
 * program environments, and the package and activity names of the WeChat and QQ share screens.
 */
package com.sybelio.library.share;

/**
 * 功能描述：YQShareConstant
 */

public class YQShareConstant {


    /*以下部分是需要给于配置的---------------START---------------*/
    public  static String WEIXIN_APPKEY = "";
    public  static String WEIXIN_APPID = "";

    /**
     * Plain static fields, empty until assigned; AbsShareObject joins the QQ values into its
     * cached icon file name.
     */
    public  static String QQ_APPID = "";
    public  static String QQ_APPKEY = "";

    public  static String DINGDING_APPID = "";
    public  static String DINGDING_APPKEY ="";
    /**以上部分是需要给于配置的---------------END---------------*/

    /*以下部分是自写的分享----------------START--------------*/
    public static final int TYPE_WEIXIN = 0;
    /**
     * Integer codes for share targets; the values are not contiguous, and copy-link uses 100.
     */
    public static final int TYPE_WEINXIN_CIRCLE = 1;
    public static final int TYPE_QQ_ZONE = 2;
    public static final int TYPE_QQ = 3;
    public static final int TYPE_DING = 4;
    public static final int TYPE_MINI_PROGRAM = 7;
    public static final int TYPE_COPY_LINK = 100;

    /**
     * Lowercase short names for the platforms, kept separate from the uppercase names below.
     */
    public static final String TYPE_WEIXIN_COMMON = "weixin";
    public static final String TYPE_QQ_ZONE_COMMON = "qzone";
    public static final String TYPE_QQ_COMMON = "qq";
    public static final String TYPE_DING_COMMON = "ding";
    public static final String TYPE_WEIXIN_BIG = "WEIXIN";
    public static final String TYPE_WEIXIN_CIRCLE_BIG = "WEINXIN_CIRCLE";
    public static final String TYPE_QQ_ZONE_BIG = "QZONE";
    public static final String TYPE_QQ_BIG = "QQ";
    public static final String TYPE_DING_BIG = "DINGTALK";
    public static final String TYPE_COPYLINK_BIG = "COPYLINK";
    public static final String TYPE_MINI_PROGRAM_BIG = "MINIPROGRAM";

    /**
     * Keys for share parameters carried as intent extras.
     */
    public static final String INTENT_KEY_TITLE = "key_title";
    public static final String INTENT_KEY_CONTENT= "key_content";
    public static final String INTENT_KEY_URL = "key_url";
    public static final String INTENT_KEY_BYTES = "key_bytes";
    public static final String INTENT_KEY_TYPE = "key_type";
    public static final String INTENT_KEY_SHAREINFOTYPE = "key_shareInfoType";
    public static final String INTENT_MINI_USERNAME = "key_mini_username";
    public static final String INTENT_MINI_PATH = "key_mini_path";
    public static final String INTENT_MINI_ENV_TYPE = "key_mini_env_type";


    /**
     * Codes for the kind of content being shared, starting at 1.
     */
    public static final int SHARE_IMAGE_FILE = 1;
    public static final int SHARE_URL = 2;
    public static final int SHARE_IMAGE_BYTE = 3;
    public static final int SHARE_FILE = 4;
    public static final int SHARE_MINI = 5;//分享小程序
    public static final int SHARE_SYSTEM_PANEL = 6;//分享系统面板
    /* 小程序微信版本*/
    public static final int ENV_MINI_PRO = 0;
    public static final int ENV_MINI_DEV = 1;
    public static final int ENV_MINI_PREVIEW = 2;


    /**
     * Package and activity names used to address the WeChat and QQ share screens directly.
     */
    public static final String WEIXIN_PKG= "com.tencent.mm";//微信包名
    public static final String WEIXIN_CLZ= "com.tencent.mm.ui.tools.ShareImgUI";//微信分享用到的 class
    public static final String QQ_PKG= "com.tencent.mobileqq";//QQ包名
    public static final String QQ_CLZ= "com.tencent.mobileqq.activity.JumpActivity";//分享用到的 class
    /*以上部分是自写的分享----------------END--------------*/

}
