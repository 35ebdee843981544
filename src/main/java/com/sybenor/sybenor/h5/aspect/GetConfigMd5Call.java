/*
 * Closure run for getConfigMD5: takes the JoinPoint from state[0] and returns the stored MD5
 * string from readConfigMd5.
 */
package com.sybenor.sybenor.h5.aspect;

import org.aspectj.runtime.internal.AroundClosure;

public class GetConfigMd5Call extends AroundClosure {
    public GetConfigMd5Call(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[0];
        return ConfigSharePreference.readConfigMd5(joinPoint);
    }
}
