// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (delivers alias and tag results).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.LinkedHashSet;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Receives the answers JPushInterface broadcasts with action
 * {@link JPushInterface#ACTION_RECEIVE_MESSAGE}; the app's subclass is registered for that action
 * in the manifest.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String operation = intent.getStringExtra(JPushInterface.EXTRA_OPERATION);
        if (operation == null) {
            return;
        }
        // errorCode is never set here, so every result reads as success (0), unlike JPush, which
        // reports failed alias and tag operations with a nonzero code.
        JPushMessage message = new JPushMessage();
        message.setSequence(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0));
        message.setAlias(intent.getStringExtra(JPushInterface.EXTRA_ALIAS));
        String[] tags = intent.getStringArrayExtra(JPushInterface.EXTRA_TAGS);
        message.setTags(new LinkedHashSet<>(Arrays.asList(tags == null ? new String[0] : tags)));
        if ("tags".equals(operation)) {
            onTagOperatorResult(context, message);
        } else {
            onAliasOperatorResult(context, message);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
