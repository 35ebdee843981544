/*
 * Sends through the same WeChat share paths as its parent, but every request targets the timeline
 * scene instead of a one-to-one chat.
 */
package com.sybelio.library.share.weixin;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class ShareWeiXinCircleObject extends ShareWeiXinObject {
	
	public ShareWeiXinCircleObject(Context context, String appId, String appKey) {
		super(context, appId, appKey);
		mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
	}
}
