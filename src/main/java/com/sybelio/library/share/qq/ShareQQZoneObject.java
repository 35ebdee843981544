/*
 * Reuses the QQ share flow for QZone. The constructor sets shareQQZone, share() sends URL and
 * mini-program bundles through shareToQzone, and the callbacks report with code 2 and show toasts.
 * Bitmap shares still go through shareToQQ with the cflag set by the parent.
 */
package com.sybelio.library.share.qq;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.tauth.UiError;
import com.sybelio.library.share.StatisticUtils;
import com.sybelio.library.share.YQShareManager;

public class ShareQQZoneObject extends ShareQQObject{
	
	public ShareQQZoneObject (Activity activity,String appid,String appname) {
		super(activity,appid, appname);
		shareQQZone=true;
	}

	@Override
	public void onComplete(Object o) {
		if(YQShareManager.getInstance().getOnShareSuccessLinsenter()!=null) {
			YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(true, 2);
		}
	}

	@Override
	public void onError(UiError uiError) {
		if(YQShareManager.getInstance().getOnShareSuccessLinsenter()!=null) {
			// The toast and the statistics appear only when a share listener is registered.
			Toast.makeText(activity,"分享失败:" + uiError.errorMessage, Toast.LENGTH_SHORT).show();
			StatisticUtils.onEventInfo("SHARE","share_error","qzone"
					, String.valueOf(uiError.errorCode),uiError.errorMessage);
			YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, 2);
		}
	}

	@Override
	public void onCancel() {
		// Unlike onError, this toast is shown even when no share listener is registered.
		Toast.makeText(activity,"分享取消", Toast.LENGTH_SHORT).show();
		if(YQShareManager.getInstance().getOnShareSuccessLinsenter()!=null) {
			YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, 2);
		}
	}

	@Override
	protected void share(Bundle params) {
		sTencent.shareToQzone(activity, params, this);
	}	
}
