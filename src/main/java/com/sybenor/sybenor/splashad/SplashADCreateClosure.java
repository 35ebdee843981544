/*
 * Carries SplashADActivity.onCreate's activity, bundle and join point into the Hugo aspect; run
 * ignores its own args and calls doOnCreate with the stored state.
 */
package com.sybenor.sybenor.splashad;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashADCreateClosure extends AroundClosure {
    public SplashADCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SplashADActivity.doOnCreate((SplashADActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
