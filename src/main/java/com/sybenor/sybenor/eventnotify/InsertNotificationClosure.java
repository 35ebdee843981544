/*
 * Around-closure for insertNotification: run unpacks the helper, the boxed id, the status and the
 * JoinPoint by index and calls insertNotificationBody. It boxes the long result so the aspect can
 * return it.
 */
package com.sybenor.sybenor.eventnotify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InsertNotificationClosure extends AroundClosure {
    public InsertNotificationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        long result = NotificationHelper.insertNotificationBody((NotificationHelper)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
        return Conversions.longObject(result);
    }

}
