/*
 * Routes JPush broadcast intents by action, first to JpushDispatchManager for handling and then to
 * JPushStaticManager for event reporting.
 */
package com.sybelio.library.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Intents without extras are dropped before the action is even checked.
        if (bundle == null) {
            return;
        }
        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            // Custom messages hand over the whole bundle, while the notification branches pass
            // only the extra string, which is null if the key is absent.
            JpushDispatchManager.getInstance().processReceiveMessage(context, bundle);
            JPushStaticManager.onJpushReceiveMessageEvent(extra);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            JpushDispatchManager.getInstance().processReceiveNotice(context, extra);
            JPushStaticManager.onJpushReceiveEvent(context , extra);
        } else if (!"cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION".equals(intent.getAction())
                && "cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // Reached only for the opened action; the click action and any unlisted action do
            // nothing here.
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            JpushDispatchManager.getInstance().processClickNotices(context, extra);
            JPushStaticManager.onJpushClickEvent(extra);
        }
    }
}
