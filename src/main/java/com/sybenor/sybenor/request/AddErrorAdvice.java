package com.sybenor.sybenor.request;

import com.sybelio.network.api.NetworkError;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs notifyApiError with the state captured at construction; the run() argument is ignored.
 */
public class AddErrorAdvice extends AroundClosure {
    public AddErrorAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ApiResponseListener.notifyApiError((ApiResponseListener) objArr2[0], (NetworkError) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
