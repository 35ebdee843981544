/*
 * AspectJ around-closure for the notification call. run ignores its arguments and calls
 * PushManager.showNotificationBar with the five values held in state slots 0 to 4, then returns
 * null.
 */
package com.sybenor.sybenor.push;

import android.content.Context;

import com.sybenor.sybenor.model.PushInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushNotifyAdvice extends AroundClosure {
    public PushNotifyAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushManager.showNotificationBar((PushManager) state[0], (Context) state[1], (PushInfo) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
