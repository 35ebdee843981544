/*
 * Background task that pays one given Alipay order string and posts the result map to a handler.
 * run wraps the work in a join point and passes it to the Hugo aspect, which proceeds through
 * AliPayOrderInvoker into runOrderPayTask. The activity is held weakly, so a collected activity
 * ends the task without any message.
 */
package com.sybenor.sybenor.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class AliPayOrderRunnable implements Runnable {
    /**
     * Built once in the static block and shared by every instance; each run makes a fresh join
     * point from it.
     */
    private static JoinPoint.StaticPart PAY_JOINPOINT;
    /**
     * Raw WeakReference, so its referent is cast to Activity where used.
     */
    final WeakReference activityRef;
    final String orderString;
    final Handler handler;

    static {
        initStaticPart();
    }

    // Join point description for the woven run()
    private static void initStaticPart() {
        Factory factory = new Factory("AliPay.java", AliPayOrderRunnable.class);
        PAY_JOINPOINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "com.sybenor.sybenor.pay.alipay.AliPay$2", "", "", "", "void"), 71);
    }

    AliPayOrderRunnable(WeakReference activityRef, String orderString, Handler handler) {
        this.activityRef = activityRef;
        this.orderString = orderString;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Any Throwable from the aspect or the payment leaves run unchanged through
            // sneakyThrow, ending the background thread.
            JoinPoint joinPoint = Factory.makeJP(PAY_JOINPOINT, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new AliPayOrderInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    static final void runOrderPayTask(AliPayOrderRunnable runnable, JoinPoint joinPoint) {
        // If the activity is gone no PayTask is made and the handler receives nothing.
        if (runnable.activityRef.get() == null) return;

        // payV2 returns the result map synchronously, which is why this runs on the thread AliPay
        // starts rather than the UI thread.
        PayTask alipay = new PayTask((Activity) runnable.activityRef.get());
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(runnable.orderString, false);
        Message msg = new Message();
        msg.what = AliPay.MSG_PAY_RESULT;
        msg.obj = result;
        // The handler's thread receives the map as msg.obj under what == MSG_PAY_RESULT, the value
        // PayUtil.PayResultHandler checks.
        runnable.handler.sendMessage(msg);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }

}
