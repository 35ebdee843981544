/*
 * Builds a WeChat PayReq from a WeChatPayRes and sends it. The three-argument pay also stores one
 * callback and listens on the shared event center until a String result arrives. The singleton
 * holds at most one pending callback. The lock on the instance keeps registering, replacing and
 * clearing that callback in step between pay and onHandleEvent.
 */
package com.sybenor.sybenor.pay.wechat;

import com.google.gson.JsonObject;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.GsonUtils;
import com.sybenor.sybenor.pay.callback.PayCallback;
import com.sybenor.sybenor.pay.model.WeChatPayRes;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Sends a pre-order to WeChat. WeChat answers in wxapi.WXPayEntryActivity, which posts the result
 * as event 5007 ({"errorCode":..,"errorMsg":..}); a pending callback gets it from there once.
 */
public final class WeChatPayManager implements EventCenterManager.OnHandleEventListener {
    private static final int EVENT_PAY_RESULT = 5007;
    // PayUtil.TYPE_WECHAT
    private static final int TYPE_WECHAT = 1;
    private static final WeChatPayManager INSTANCE = new WeChatPayManager();

    private PayCallback pendingCallback;

    private WeChatPayManager() {
    }

    public static WeChatPayManager getInstance() {
        return INSTANCE;
    }

    public static void pay(IWXAPI api, WeChatPayRes res) {
        PayReq req = new PayReq();
        req.appId = res.getAppId();
        req.partnerId = res.getPartnerId();
        req.prepayId = res.getPrepayId();
        req.packageValue = res.getPackageValue();
        req.nonceStr = res.getNonceStr();
        req.timeStamp = res.getTimeStamp();
        req.sign = res.getSign();
        api.sendReq(req);
    }

    public void pay(IWXAPI api, WeChatPayRes res, PayCallback callback) {
        synchronized (this) {
            // A second pay before the answer only swaps the callback, so the listener is
            // registered once and the earlier caller is never told.
            if (pendingCallback == null) {
                EventCenterManager.addEventListener(EVENT_PAY_RESULT, this);
            }
            pendingCallback = callback;
        }
        pay(api, res);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        // 5007 also carries pending-order ids from the web page; only WeChat's JSON result is taken.
        if (!(eventMessage.mObject instanceof String)) {
            return;
        }
        PayCallback callback;
        synchronized (this) {
            callback = pendingCallback;
            pendingCallback = null;
            // Unregistered even when no callback was pending, so a later result needs a new pay
            // with a callback.
            EventCenterManager.deleteEventListener(EVENT_PAY_RESULT, this);
        }
        if (callback == null) {
            return;
        }
        JsonObject result = GsonUtils.getGsson().fromJson((String) eventMessage.mObject, JsonObject.class);
        // errorMsg may be absent or JSON null, and then msg is null. errorCode is read as an int,
        // e.g. {"errorCode":0} gives code 0 and msg null.
        String msg = result.has("errorMsg") && !result.get("errorMsg").isJsonNull() ? result.get("errorMsg").getAsString() : null;
        callback.onResult(TYPE_WECHAT, msg, result.get("errorCode").getAsInt());
    }
}
