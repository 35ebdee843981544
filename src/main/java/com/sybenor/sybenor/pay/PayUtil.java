/*
 * Takes an order request from JavaScript as JSON, starts a WeChat or Alipay payment from it, and
 * reports each outcome back through a PayOrderListener. parseJSJSon and the later UI-thread step
 * each wrap their body in an AspectJ join point and run it through the Hugo aspect, via
 * ParseJsJsonInvoker and RespondToJsInvoker, which call back into parseJSJsonOnUiThread and
 * respondToJs. processOrder reads orderType and data, builds the payment request and starts it;
 * for Alipay the result returns on a PayResultHandler, which calls the callback and posts events.
 * respondToJs turns each callback into a small JSON reply addressed to the JS function named in
 * the request's handler field.
 */
package com.sybenor.sybenor.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.webkit.NativeCallJsFunctionName;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.order.model.RespPreOrder;
import com.sybenor.sybenor.pay.alipay.AliPay;
import com.sybenor.sybenor.pay.alipay.PayResult;
import com.sybenor.sybenor.pay.callback.PayCallback;
import com.sybenor.sybenor.pay.model.AliPayRes;
import com.sybenor.sybenor.pay.model.WeChatPayRes;
import com.sybenor.sybenor.pay.wechat.WeChatPayManager;
import com.sybenor.sybenor.utils.ActivityUtils2;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class PayUtil {
    /**
     * Order type codes read from the request's orderType; processOrder treats 6 exactly like 2,
     * and 3 falls to the default branch, which does nothing.
     */
    public static final int TYPE_WECHAT = 1;// 微信
    public static final int TYPE_ALIPAY = 2;// 支付宝
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_ALIPAY_WEB = 6;// 支付宝

    /**
     * Keys of the incoming request JSON; ORDER_TYPE_KEY is also the key for the type in the reply
     * that respondToJs builds.
     */
    private static final String ORDER_TYPE_KEY = "orderType";
    private static final String DATA_KEY = "data";

    /**
     * Filled once by the static block below and reused by every call; each describes one method
     * execution for the Hugo aspect.
     */
    private static JoinPoint.StaticPart PARSE_JSJSON_POINTCUT;
    private static JoinPoint.StaticPart PARSE_JSJSON_UI_POINTCUT;

    static {
        initStaticParts();
    }

    // Join point descriptions for the woven methods
    private static void initStaticParts() {
        Factory factory = new Factory("PayUtil.java", PayUtil.class);
        PARSE_JSJSON_POINTCUT = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "parseJSJSon", "com.sybenor.sybenor.pay.PayUtil",
                "androidx.fragment.app.FragmentActivity:java.lang.String:com.sybenor.sybenor.pay.PayUtil$PayOrderListener",
                "context:json:listener", "", "void"), 53);
        PARSE_JSJSON_UI_POINTCUT = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$parseJSJSon$1", "com.sybenor.sybenor.pay.PayUtil",
                "androidx.fragment.app.FragmentActivity:java.lang.String:com.sybenor.sybenor.pay.PayUtil$PayOrderListener",
                "context:json:listener", "", "void"), 55);
    }

    /**
     * Implemented by the caller to deliver a reply to JavaScript: modelFun names the JS function
     * and param holds its arguments, here always a single JSON string.
     */
    public interface PayOrderListener {
        void respond(NativeCallJsFunctionName modelFun, Object[] param);
    }

    /**
     * Receives the result map that AliPayTaskRunnable sends for payments started in processOrder;
     * it is created there on the UI thread, so the no-argument Handler constructor ties it to that
     * thread's looper and handleMessage runs on the UI thread.
     */
    static class PayResultHandler extends Handler {

        PayCallback listener;

        PayResultHandler(PayCallback listener) {
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value are ignored.
            if (msg.what == AliPay.MSG_PAY_RESULT) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                if (listener != null) {
                    // Reports TYPE_ALIPAY even for TYPE_ALIPAY_WEB orders, since the handler is
                    // not told the original type; Integer.valueOf throws NumberFormatException if
                    // the status is not a decimal integer, and then the events below are not sent.
                    listener.onResult(TYPE_ALIPAY, payResult.getMemo(), Integer.valueOf(payResult.getResultStatus()));
                }
                // Only the exact status string "9000" sends the three events; every other status,
                // including null, sends 4019 alone.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4001));
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4024));
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4018));

                } else {
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4019));
                }
            }
        }
    }

    /**
     * Pays a ready-made order string on a background thread; the caller's handler gets one message
     * with what == AliPay.MSG_PAY_RESULT and the result map, unless the activity is collected
     * first.
     */
    public static void payByAliPay(Activity activity, String orderString, Handler handler) {
        AliPay.payOrderString(activity, orderString, handler);
    }

    /**
     * Delegates directly without a callback and without creating or registering the IWXAPI, which
     * the caller must supply.
     */
    public static void payByWeChat(IWXAPI api, WeChatPayRes wxPayRes) {
        WeChatPayManager.pay(api, wxPayRes);
    }

    /**
     * Builds the execution join point from the three arguments and lets the Hugo aspect's
     * logAndExecute run the real work through ParseJsJsonInvoker; any Throwable, checked or not,
     * leaves this method unchanged.
     */
    public static void parseJSJSon(FragmentActivity context, final String json, PayOrderListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(PARSE_JSJSON_POINTCUT, null, null, new Object[]{context, json, listener});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {context, json, listener, joinPoint};
            // The state order context, json, listener, join point must match the casts in
            // ParseJsJsonInvoker.run.
            aspect.logAndExecute(new ParseJsJsonInvoker(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns silently for a null or invalid activity or an empty json, so the listener gets no
     * reply in those cases; otherwise the rest is posted with runOnUiThread, which runs it at once
     * when already on the UI thread and queues it otherwise.
     */
    static final void parseJSJsonOnUiThread(final FragmentActivity context, final String json, final PayOrderListener listener, JoinPoint joinPoint) {
        if (context == null || ActivityUtils2.isActivityInvalid(context)) {
            return;
        }
        if (!TextUtils.isEmpty(json)) {
            context.runOnUiThread(() -> {
                try {
                    // Same aspect wrapping as parseJSJSon, this time around respondToJs via
                    // RespondToJsInvoker, now on the UI thread.
                    JoinPoint uiJoinPoint = Factory.makeJP(PARSE_JSJSON_UI_POINTCUT, null, null, new Object[]{context, json, listener});
                    hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                    Object[] state = {context, json, listener, uiJoinPoint};
                    aspect.logAndExecute(new RespondToJsInvoker(state).linkClosureAndJoinPoint(65536));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            });
        }
    }

    /**
     * The lambda passed to processOrder may fire later, whenever the payment code reports a
     * result, and each time sends one JSON reply holding orderType, msg and code; with a null
     * listener results are dropped.
     */
    static final void respondToJs(final FragmentActivity context, final String json, final PayOrderListener listener, JoinPoint joinPoint) {
        processOrder(context, json, (orderType, msg, code) -> {
            if (listener != null) {
                NativeCallJsFunctionName modelFun;
                JSONObject respJson = new JSONObject();
                try {
                    // The request is parsed again only to read its handler field; a missing field
                    // gives an empty function name via optString.
                    JSONObject json1 = new JSONObject(json);
                    String handlerName = json1.optString("handler");
                    modelFun = new NativeCallJsFunctionName(handlerName, "");
                    respJson.put(ORDER_TYPE_KEY, orderType);
                    respJson.put("msg", msg);
                    respJson.put("code", code);
                    // Example: an Alipay result with memo "m" and status 9000 yields one argument,
                    // a JSON object with orderType 2, msg "m" and code 9000.
                    listener.respond(modelFun, new String[]{respJson.toString()});
                } catch (JSONException e) {
                    // On a JSON failure the reply is dropped and the listener is not called.
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * 选择支付类型
     */
    private static void processOrder(final Context context, String json, PayCallback callback) {
        try {
            // A missing or non-numeric orderType, a missing data key, or any exception during
            // payment setup lands in the catch below, shows a toast and never calls the callback.
            JSONObject obj = new JSONObject(json);
            int type = obj.getInt(ORDER_TYPE_KEY);
            // getString also returns a nested object as its JSON text, so data may arrive either
            // as a string or as an object for Gson to parse.
            String data = obj.getString(DATA_KEY);
            switch (type) {
                case TYPE_WECHAT:
                    // The API object is created and registered with the same app id string on
                    // every WeChat order.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER");
                    api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                    // Fields are copied one to one; a key missing from data leaves the matching
                    // WeChatPayRes field null.
                    RespPreOrder respPreOrder = GsonUtils.getGsson().fromJson(data, RespPreOrder.class);
                    WeChatPayRes weChatPayRes = new WeChatPayRes();
                    weChatPayRes.setAppId(respPreOrder.appId);
                    weChatPayRes.setPartnerId(respPreOrder.partnerid);
                    weChatPayRes.setPrepayId(respPreOrder.prepayid);
                    weChatPayRes.setPackageValue(respPreOrder.payPackage);
                    weChatPayRes.setNonceStr(respPreOrder.noncestr);
                    weChatPayRes.setSign(respPreOrder.sign);
                    weChatPayRes.setTimeStamp(respPreOrder.timestamp);
                    // The callback is handed on, so a WeChat result reaches respondToJs only if
                    // WeChatPayManager calls it.
                    WeChatPayManager.getInstance().pay(api, weChatPayRes, callback);
                    break;
                case TYPE_ALIPAY:
                case TYPE_ALIPAY_WEB:
                    // When Alipay is not installed the user sees a toast and the callback is never
                    // called.
                    if (!AliPayChecker.isAlipayInstalled(context)) {
                        ToastUtils.showNonEmpty("您未安装支付宝,不能支付");
                        return;
                    }
                    AliPayRes aliPayRes = GsonUtils.getGsson().fromJson(data, AliPayRes.class);
                    // The cast needs context to be an Activity, which holds for the
                    // FragmentActivity passed in from respondToJs; the result arrives later on the
                    // PayResultHandler.
                    AliPay.payAsync((Activity) context, aliPayRes, new PayResultHandler(callback));
                    break;
                // Unknown types, including TYPE_THIRD, start nothing and send no reply.
                default:
                    break;
            }
        } catch (Exception e) {
            // JSON, Gson and payment setup failures all get this one generic message.
            ToastUtils.showNonEmpty("订单参数有误！");
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the original throwable is thrown
        // as is; callers write throw sneakyThrow(...) so their statement still ends control flow.
        throw (T) thrown;
    }

}
