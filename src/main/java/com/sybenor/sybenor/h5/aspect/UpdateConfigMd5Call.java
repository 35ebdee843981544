/*
 * Closure run for updateConfigMD5: casts state[0] to the MD5 string and state[1] to the JoinPoint,
 * stores the value through writeConfigMd5 and returns null.
 */
package com.sybenor.sybenor.h5.aspect;

import org.aspectj.runtime.internal.AroundClosure;

public class UpdateConfigMd5Call extends AroundClosure {
    public UpdateConfigMd5Call(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]state = this.state;
        String md5 = (String) state[0];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[1];
        ConfigSharePreference.writeConfigMd5(md5,joinPoint);
        return null;
    }
}
