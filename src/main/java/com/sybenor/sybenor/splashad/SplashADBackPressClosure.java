/*
 * Carries SplashADActivity.onBackPressed's activity and join point into the Hugo aspect; run
 * ignores its own args, calls doOnBackPressed and returns null.
 */
package com.sybenor.sybenor.splashad;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashADBackPressClosure extends AroundClosure {
    public SplashADBackPressClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SplashADActivity.doOnBackPressed((SplashADActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
