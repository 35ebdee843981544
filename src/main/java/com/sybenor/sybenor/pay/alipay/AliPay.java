/*
 * Starts Alipay payments, each on a new background thread, holding the activity only through a
 * WeakReference; results arrive as MSG_PAY_RESULT messages on the handler given by the caller.
 */
package com.sybenor.sybenor.pay.alipay;

import android.app.Activity;
import android.os.Handler;

import com.sybenor.sybenor.pay.model.AliPayRes;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

public class AliPay {

    public static final int MSG_PAY_RESULT = 1;

    /**
     * Shared with AliPayTaskRunnable: payAsync writes it and the runnable reads it when it runs,
     * so each task pays whatever value was stored last.
     */
    static String orderInfo;

    public static void payAsync(Activity activity, AliPayRes aliPayRes, Handler handler) {

        try {
            // The order string is the query built from aliPayRes followed by &sign= and the
            // URL-encoded sign; on UnsupportedEncodingException no thread starts and the handler
            // gets no message.
            orderInfo = OrderStringBuilder.toQueryString(OrderStringBuilder.buildParams(aliPayRes)) + "&sign=" + URLEncoder.encode(aliPayRes.getSign(), "utf-8");
            WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);
            AliPayTaskRunnable aliPayTaskRunnable = new AliPayTaskRunnable(activityRef, handler);
            Thread payThread = new Thread(aliPayTaskRunnable);
            payThread.start();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes a complete order string as is and passes it inside the runnable rather than through
     * orderInfo.
     */
    public static void payOrderString(Activity activity, String orderString, Handler handler) {
        try {

            WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);

            AliPayOrderRunnable aliPayOrderRunnable = new AliPayOrderRunnable(activityRef, orderString, handler);
            Thread payThread = new Thread(aliPayOrderRunnable);
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
