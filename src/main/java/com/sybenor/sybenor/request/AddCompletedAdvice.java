/*
 * Closure that Hugo's advice runs for onApiCompleted; state holds the listener, response and join
 * point in that order, and run ignores its own args.
 */
package com.sybenor.sybenor.request;

import com.sybelio.network.api.NetworkResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCompletedAdvice extends AroundClosure {
    public AddCompletedAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ApiResponseListener.notifyApiCompleted((ApiResponseListener) state[0], (NetworkResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
