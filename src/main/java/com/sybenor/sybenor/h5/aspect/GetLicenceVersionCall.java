/*
 * Closure run for getLicenceVersion: takes the JoinPoint from state[0] and returns the string that
 * readLicenceUpdate reads from storage.
 */
package com.sybenor.sybenor.h5.aspect;

import org.aspectj.runtime.internal.AroundClosure;

public class GetLicenceVersionCall extends AroundClosure {
    public GetLicenceVersionCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[0];
        return ConfigSharePreference.readLicenceUpdate(joinPoint);
    }
}
