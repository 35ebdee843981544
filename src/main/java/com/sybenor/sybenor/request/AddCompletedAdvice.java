package com.sybenor.sybenor.request;

import com.sybelio.network.api.NetworkResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs notifyApiCompleted with the state captured at construction; the run() argument is ignored.
 */
public class AddCompletedAdvice extends AroundClosure {
    public AddCompletedAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ApiResponseListener.notifyApiCompleted((ApiResponseListener) objArr2[0], (NetworkResponse) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
