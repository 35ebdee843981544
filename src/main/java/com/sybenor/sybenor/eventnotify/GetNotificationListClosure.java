/*
 * Around-closure for getNotificationList: run calls getNotificationListBody with the stored helper
 * and JoinPoint and returns the DAO's list unchanged as the Object result.
 */
package com.sybenor.sybenor.eventnotify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.List;

public class GetNotificationListClosure extends AroundClosure {
    public GetNotificationListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        List result = NotificationHelper.getNotificationListBody((NotificationHelper)state[0], (JoinPoint)state[1]);
        return result;
    }
}
