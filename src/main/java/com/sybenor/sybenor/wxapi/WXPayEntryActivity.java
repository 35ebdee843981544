/*
 * Receives WeChat payment results through the WeChat open SDK and rebroadcasts them on the app's
 * event bus. onCreate and onNewIntent hand the launching intent to the IWXAPI, which calls back
 * onReq or onResp; onResp posts events by result code and then closes the activity.
 */
package com.sybenor.sybenor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.manager.EventCenterManager.EventMessage;
import com.sybelio.utils.GsonUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final int FAILD = -1;
    private static final int CANCLE = -2;
    private static final int SUCESS = 0;

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the following getIntent return the new one rather than
        // the first launch intent.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only type 5 is handled; any other response type posts nothing but still reaches finish.
        switch (resp.getType()) {
            // payment response
            case 5:
                // Failures building or sending the JSON event are swallowed so the status events
                // below still go out.
                try {
                    PayResult payResult = new PayResult(resp.errCode, resp.errStr);
                    // The payload carries the raw SDK code and message under the keys errorCode
                    // and errorMsg.
                    String result = GsonUtils.getGsson().toJson(payResult);

                    EventMessage message = new EventMessage(5007, result);
                    EventCenterManager.asynSendEvent(message);
                } catch (Exception e) {
                }

                // Cancel and failure post the same event, success posts three; any other code
                // posts only the JSON event above.
                switch (resp.errCode) {
                    case CANCLE:
                        //The PayEvent has been canceled  (-2)
                        EventMessage message = new EventMessage(4019);
                        EventCenterManager.asynSendEvent(message);
                        break;
                    case 0:
                        EventMessage success = new EventMessage(4001);
                        EventCenterManager.asynSendEvent(success);
                        EventMessage frealoadCourse = new EventMessage(4024);
                        EventCenterManager.asynSendEvent(frealoadCourse);
                        EventMessage refreadOrderList = new EventMessage(4018);
                        EventCenterManager.asynSendEvent(refreadOrderList);
                        break;
                    case FAILD:
                        //The PayEvent failed (-1)
                        EventMessage faild = new EventMessage(4019);
                        EventCenterManager.asynSendEvent(faild);
                        break;
                }
                break;
        }
        // Runs after every response, including unhandled types.
        finish();
    }

    /**
     * Gson payload for the result event; the SerializedName keys fix the JSON field names
     * independent of the Java names.
     */
    public static class PayResult {
        @SerializedName("errorCode")
        public int errorCode;
        @SerializedName("errorMsg")
        public String errorMsg;

        public PayResult(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }
    }
}
