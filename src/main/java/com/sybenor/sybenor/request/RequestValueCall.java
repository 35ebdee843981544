/*
 * AspectJ around-closure. run returns getMainPageOrderNotificationBody, called with the manager
 * from slot 0, a long unboxed from slot 1 through Conversions.longValue, and the JoinPoint from
 * slot 2.
 */
package com.sybenor.sybenor.request;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestValueCall extends AroundClosure {
    public RequestValueCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestManager.getMainPageOrderNotificationBody((RequestManager) state[0], org.aspectj.runtime.internal.Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
