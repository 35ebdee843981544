/*
 * Carries SplashActivity.onDestroy's activity and join point into the Hugo aspect; run ignores its
 * own args and calls doOnDestroy with them.
 */
package com.sybenor.sybenor.splash;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashDestroyClosure extends AroundClosure {
    public SplashDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SplashActivity.doOnDestroy((SplashActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
