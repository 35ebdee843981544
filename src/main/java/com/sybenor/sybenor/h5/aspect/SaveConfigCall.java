/*
 * Closure run for saveConfig: casts state[0] to the config response and state[1] to the JoinPoint,
 * passes both to writeConfig and returns null; a null response is passed on unchanged.
 */
package com.sybenor.sybenor.h5.aspect;

import com.sybenor.sybenor.course.config.DicConfigResponse;

import org.aspectj.runtime.internal.AroundClosure;

public class SaveConfigCall extends AroundClosure {
    public SaveConfigCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]state = this.state;
        DicConfigResponse mDicConfigResponse = (DicConfigResponse) state[0];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[1];
        ConfigSharePreference.writeConfig(mDicConfigResponse,joinPoint);
        return null;
    }
}
