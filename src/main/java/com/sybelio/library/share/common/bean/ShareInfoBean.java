/*
 * Carries the content of one share request, with Gson keys equal to the field names. Field
 * initializers give the defaults, so a payload without shareType keeps SHARE_URL (2), and one
 * without shareLocalFile keeps false.
 */
package com.sybelio.library.share.common.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.library.share.common.ShareCommonData;

import java.io.Serializable;

/**
 * 分享内容
 *
 */
public class ShareInfoBean implements Serializable {
	
    @SerializedName("shareType")
    public int shareType = ShareCommonData.SHARE_URL;//1:图片 2:网页链接
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("url")
    public String url; //当share_type为2时
    @SerializedName("imgStream")
    public String imgStream; //当share_type为1时
    @SerializedName("imgType")
    public String imgType;
    @SerializedName("channels")
    public String channels;
    @SerializedName("icon")
    public String icon;
    @SerializedName("shareLocalFile")
    public boolean shareLocalFile = false; //是否把本地文件分享出去，true:分享本地图片 false: 分享网络图片，默认是false
    @SerializedName("shareIcon")
    public String shareIcon; //分享消息使用的图标
    @SerializedName("shareDesc")
    public String shareDesc; //分享消息使用的描述
    
    /**
     * Gson fills this from a nested JSON object under the same key; when the key is absent the
     * field stays null.
     */
    @SerializedName("shareMiniprogram")
    public ShareMiniProgramItem shareMiniprogram;//分享小程序需要的参数
}
