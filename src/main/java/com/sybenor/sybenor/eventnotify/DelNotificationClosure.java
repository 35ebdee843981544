/*
 * Around-closure for delNotification: run unboxes the stored id at index 1 with
 * Conversions.intValue and calls delNotificationBody. It then boxes the boolean result so
 * logAndExecute can return it as an Object.
 */
package com.sybenor.sybenor.eventnotify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DelNotificationClosure extends AroundClosure {
    public DelNotificationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        boolean result = NotificationHelper.delNotificationBody((NotificationHelper)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return Conversions.booleanObject(result);
    }
}
