/*
 * Wraps PushManager's notification-channel setup as an AspectJ around-closure. run unpacks the
 * manager, Context, NotificationManager and join point from the state array, then calls
 * PushManager.buildNotificationChannel.
 */
package com.sybenor.sybenor.push;

import android.app.NotificationManager;
import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateChannelClosure extends AroundClosure {
    public CreateChannelClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushManager.buildNotificationChannel((PushManager)state[0], (Context)state[1], (NotificationManager)state[2],
                (JoinPoint)state[3]);
        return null;
    }
}
