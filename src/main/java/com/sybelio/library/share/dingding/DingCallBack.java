/*
 * Receives DingTalk's share result. onCreate hands the launching intent to the DingTalk SDK, which
 * calls back onResp. onResp reports success or failure to the listener held by YQShareManager and
 * then closes the activity.
 */
package com.sybelio.library.share.dingding;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.sybelio.library.share.StatisticUtils;
import com.sybelio.library.share.YQShareConstant;
import com.sybelio.library.share.YQShareManager;

public class DingCallBack extends Activity implements IDDAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception from creating the API or handling the intent is only printed; finish
            // is not reached on that path.
            IDDShareApi api = DDShareApiFactory.createDDShareApi(this, YQShareConstant.DINGDING_APPID, false);
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.mErrCode;
        // With no listener registered, the result is dropped silently and no toast is shown.
        if (YQShareManager.getInstance().getOnShareSuccessLinsenter() == null) {
            finish();
            return;
        }
        // Any non-zero code counts as failure. It shows a toast with the SDK message, logs a
        // share_error event tagged ding, and passes false to the listener. Both branches report
        // channel id 4, which ShareCommonData maps to ding.
        if (errCode != 0) {
            Toast.makeText(this, "分享失败:" + resp.mErrStr, Toast.LENGTH_SHORT).show();
            StatisticUtils.onEventInfo("SHARE", "share_error", "ding", String.valueOf(errCode), resp.mErrStr);
            YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(false, 4);
        } else {
            YQShareManager.getInstance().getOnShareSuccessLinsenter().shareResult(true, 4);
        }
        finish();
    }
}
