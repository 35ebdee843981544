/*
 * Handles the broadcast sent when the user taps a notification posted by
 * PushManager.showNotificationBar, and opens the screen that matches the push. onReceive wraps the
 * call in an AspectJ join point and passes an OnReceiveClosure to the Hugo aspect, which calls
 * back into onReceiveBody. The incoming intent is expected to carry the click action along with
 * the "pushInfoBody" and "message" extras that showNotificationBar puts on it.
 */
package com.sybenor.sybenor.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sybenor.sybenor.model.PushInfo;
import com.sybenor.sybenor.utils.YLogUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotificationActionReceiver extends BroadcastReceiver {
    /**
     * Built once by the static initializer and reused on every onReceive.
     */
    private static JoinPoint.StaticPart onReceiveJoinPoint;

    static {
        setUpJoinPoints();
    }

    private static void setUpJoinPoints() {
        Factory factory = new Factory("NotificationActionReceiver.java", NotificationActionReceiver.class);
        onReceiveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceive", "com.sybenor.sybenor.push.NotificationActionReceiver",
                        "android.content.Context:android.content.Intent", "context:intent", "", "void"), 19);
    }

    static final void onReceiveBody(NotificationActionReceiver receiver, Context context, Intent intent,
            JoinPoint joinPoint) {
        // Broadcasts with any other action are ignored, so this only acts on intents built with
        // this exact action string.
        if ("com.sybenor.sybenor.notification.MESSAGE_CLICK_ACTION".equals(intent.getAction())) {
            try {
                // If the extra is missing, bodyData is null and the next line throws. The catch
                // below prints that, and no activity is started.
                PushInfo bodyData = (PushInfo) intent.getSerializableExtra("pushInfoBody");
                YLogUtil.logInfoWithTag("JPush", "msgId = " + bodyData.data.mgid);
                PushIntentBuilder.dispatchMessage(bodyData.data.mgid, bodyData.data.pushTime);
                String message = intent.getStringExtra("message");
                Intent notifyIntent = PushIntentBuilder.buildIntent(context, bodyData, message);
                // Needed because a receiver's Context is not an Activity, and starting an activity
                // from it requires a new task.
                notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(notifyIntent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The order {receiver, context, intent, joinPoint} must match the casts in
            // OnReceiveClosure.run.
            Object[] state = {this, context, intent, joinPoint};
            aspect.logAndExecute(new OnReceiveClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
