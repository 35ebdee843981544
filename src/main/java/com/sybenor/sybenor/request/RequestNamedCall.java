/*
 * AspectJ around-closure. run returns getLessonMaterialListV2Body, called with the manager, the
 * String in slot 1, a long unboxed from slot 2 through Conversions.longValue, and the JoinPoint.
 */
package com.sybenor.sybenor.request;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestNamedCall extends AroundClosure {
    public RequestNamedCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestManager.getLessonMaterialListV2Body((RequestManager) state[0], (String) state[1], org.aspectj.runtime.internal.Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
