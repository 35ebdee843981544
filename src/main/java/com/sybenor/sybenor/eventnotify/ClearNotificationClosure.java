/*
 * Around-closure for clearNotification: run ignores its argument and calls clearNotificationBody
 * with the helper and the JoinPoint stored at indexes 0 and 1.
 */
package com.sybenor.sybenor.eventnotify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearNotificationClosure extends AroundClosure {
    public ClearNotificationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NotificationHelper.clearNotificationBody((NotificationHelper)state[0], (JoinPoint)state[1]);
        return null;
    }
}
