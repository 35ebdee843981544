/*
 * Wraps ImgDomainListener's completed-response handling so the Hugo aspect can run it. The state
 * array holds the listener, the response and the join point, in that order.
 */
package com.sybenor.sybenor.cdn;

import com.sybelio.network.api.NetworkResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApiCompletedClosure extends AroundClosure {

    public ApiCompletedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ImgDomainListener.handleCompleted((ImgDomainListener) state[0], (NetworkResponse) state[1], (JoinPoint) state[2] );

        return null;
    }
}
