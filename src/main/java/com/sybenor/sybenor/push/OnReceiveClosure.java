/*
 * Wraps the notification-click receiver's work as an AspectJ around-closure. run unpacks the
 * receiver, Context, Intent and join point from the state array, then calls
 * NotificationActionReceiver.onReceiveBody.
 */
package com.sybenor.sybenor.push;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnReceiveClosure extends AroundClosure {
    public OnReceiveClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NotificationActionReceiver.onReceiveBody((NotificationActionReceiver)state[0], (Context)state[1],
                (Intent)state[2], (JoinPoint)state[3]);
        return null;
    }
}
