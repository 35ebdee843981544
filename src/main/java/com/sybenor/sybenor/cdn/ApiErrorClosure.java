/*
 * Wraps ImgDomainListener's error handling so the Hugo aspect can run it. The state array holds
 * the listener, the NetworkError and the join point, in that order.
 */
package com.sybenor.sybenor.cdn;

import com.sybelio.network.api.NetworkError;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApiErrorClosure extends AroundClosure {

    public ApiErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ImgDomainListener.handleError((ImgDomainListener) state[0], (NetworkError) state[1], (JoinPoint) state[2] );

        return null;
    }
}
