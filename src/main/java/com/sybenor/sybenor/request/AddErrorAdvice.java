/*
 * Closure that Hugo's advice runs for onApiError, unpacking listener, NetworkError and join point
 * from state positions 0 to 2 for notifyApiError.
 */
package com.sybenor.sybenor.request;

import com.sybelio.network.api.NetworkError;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddErrorAdvice extends AroundClosure {
    public AddErrorAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ApiResponseListener.notifyApiError((ApiResponseListener) state[0], (NetworkError) state[1], (JoinPoint) state[2]);
        return null;
    }
}
