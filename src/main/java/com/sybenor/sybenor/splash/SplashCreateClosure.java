/*
 * Carries SplashActivity.onCreate's activity, bundle and join point into the Hugo aspect; run
 * ignores its own args and calls doOnCreate with the stored state.
 */
package com.sybenor.sybenor.splash;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashCreateClosure extends AroundClosure {
    public SplashCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SplashActivity.doOnCreate((SplashActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
