/*
 * AspectJ around-closure. run ignores its arguments and returns getUserCommonDataBody, called with
 * the RequestManager and JoinPoint from state slots 0 and 1.
 */
package com.sybenor.sybenor.request;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestDataCall extends AroundClosure {
    public RequestDataCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestManager.getUserCommonDataBody((RequestManager) state[0], (JoinPoint) state[1]);
    }
}
