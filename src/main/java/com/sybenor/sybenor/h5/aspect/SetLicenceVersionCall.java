/*
 * Closure run for setLicenceVersion: casts state[0] to the licence string and state[1] to the
 * JoinPoint, hands both to writeLicenceUpdate and returns null.
 */
package com.sybenor.sybenor.h5.aspect;

import org.aspectj.runtime.internal.AroundClosure;

public class SetLicenceVersionCall extends AroundClosure {
    public SetLicenceVersionCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]state = this.state;
        String licence = (String) state[0];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[1];
        ConfigSharePreference.writeLicenceUpdate(licence,joinPoint);
        return null;
    }
}
