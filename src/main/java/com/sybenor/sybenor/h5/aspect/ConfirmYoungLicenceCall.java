/*
 * Closure run for confirmYoungLicence: unboxes the flag from state[0], takes the JoinPoint from
 * state[1], stores the flag through writeYoungLicence and returns null because the method is void.
 */
package com.sybenor.sybenor.h5.aspect;

import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmYoungLicenceCall extends AroundClosure{
    public ConfirmYoungLicenceCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]state = this.state;
        boolean isYoung = org.aspectj.runtime.internal.Conversions.booleanValue(state[0]);
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[1];
        ConfigSharePreference.writeYoungLicence(isYoung,joinPoint);
        return null;
    }
}
