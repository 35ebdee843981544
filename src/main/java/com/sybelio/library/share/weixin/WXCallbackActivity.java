/*
 * Receives WeChat's callbacks in an activity that lives only long enough to handle one. onCreate
 * and onNewIntent pass the incoming intent to IWXAPI.handleIntent, which calls onReq or onResp,
 * and each of these paths ends in finish(). Outcomes go to listeners held by YQShareManager, so a
 * share or login started elsewhere learns its result here.
 */
package com.sybelio.library.share.weixin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sybelio.library.share.StatisticUtils;
import com.sybelio.library.share.YQShareConstant;
import com.sybelio.library.share.YQShareManager;

import java.util.HashMap;
import java.util.Map;

public abstract class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

	protected IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered with the fixed YQShareConstant.WEIXIN_APPID, not with the appId given to the
		// share objects.
		api = WXAPIFactory.createWXAPI(this, YQShareConstant.WEIXIN_APPID, false);
		api.handleIntent(this.getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest intent before that intent is handled.
		this.setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		try {
			// 从微信跳回三方应用
			if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
				ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
				String messageExt = showReq.message.messageExt;
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				// Clearing component and selector leaves the system to resolve the messageExt URI
				// by action, category and data alone.
				intent.setComponent(null);
				intent.setSelector(null);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 跳转到新的task中
				intent.setData(Uri.parse(messageExt));
				this.startActivity(intent);
			}
		} catch (Exception e) {
			// A missing message, an unparsable extension or no activity able to open the URI ends
			// here, so finish() below still runs.
			e.printStackTrace();

		}
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		try {
			// Login results are handled separately and return early, so they never reach the share
			// listener below.
			if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) { // 授权类型
				if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
					String code = ((SendAuth.Resp) resp).code;
					Map<String, String> token = new HashMap<>();
					token.put("appid", YQShareConstant.WEIXIN_APPID);
					token.put("code", code);
				} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
					Toast.makeText(this, "授权取消", Toast.LENGTH_SHORT).show();
					if (YQShareManager.getInstance().getAuthListener() != null) {
						YQShareManager.getInstance().getAuthListener().onCancel(YQShareManager.getInstance().getShareType());
					}

				} else {
					Toast.makeText(this, "授权失败:" + (resp.errStr != null ? resp.errStr : ""), Toast.LENGTH_SHORT).show();
					if (YQShareManager.getInstance().getAuthListener() != null) {
						YQShareManager.getInstance().getAuthListener().onError(resp.errCode, new Throwable("授权失败!"));
					}
					StatisticUtils.onEventInfo("SHARE", "share_error", "weixin",
							String.valueOf(resp.errCode), resp.errStr);
				}
				finish();
				return;
			}

			// Any non-zero code, including a user cancel, counts as a failed share.
			if (resp.errCode == 0) {
				if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
					YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(true, YQShareManager.getInstance().getShareType());
				}
			} else {
				Toast.makeText(this, "分享失败:" + (resp.errStr != null ? resp.errStr : ""), Toast.LENGTH_SHORT).show();
				// The error event is logged only when a share listener is registered.
				if (YQShareManager.getInstance().getOnShareSuccessLinsenter() != null) {
					StatisticUtils.onEventInfo("SHARE", "share_error", "weixin",
							String.valueOf(resp.errCode), resp.errStr);
					YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, YQShareManager.getInstance().getShareType());
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		finish();
	}
}
