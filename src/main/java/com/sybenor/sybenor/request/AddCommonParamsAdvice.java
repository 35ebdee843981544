/*
 * Closure handed to Hugo's logging advice for addCommonParams: state holds the parameter map and
 * join point, and run passes them to the real body and returns null.
 */
package com.sybenor.sybenor.request;

import java.io.Serializable;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCommonParamsAdvice extends AroundClosure {
    public AddCommonParamsAdvice(Object[] state) {
        super(state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object run(Object[] args) {
        Object[] state = this.state;
        RequestUtils.addCommonParams_aroundBody0((HashMap<String, Serializable>) state[0], (JoinPoint) state[1]);
        return null;
    }
}
