package com.sybelio.library.share.common.bean;

/**
 * 分享小程序需要的参数
 */
public class ShareMiniProgramItem {
    /**
     * No SerializedName annotations here, so JSON keys must equal the field names.
     */
    public String userName; //微信小程序的用户名
    public String path;     //微信小程序的路径
    public String content;  //对分享小程序的描述
    public String title;    //分享小程序分享的标题
    public String webpageUrl; //兼容低版本的网页链接
    public String hdImageData; //用于小程序封面图的数据
}
