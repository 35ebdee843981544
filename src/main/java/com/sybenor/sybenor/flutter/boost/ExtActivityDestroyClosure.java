/*
 * Around-closure whose run calls FlutterBoostExtActivity.onDestroyAspect with the activity at
 * state[0] and the JoinPoint at state[1]; run's arguments are ignored and null returned.
 */
package com.sybenor.sybenor.flutter.boost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExtActivityDestroyClosure extends AroundClosure {
    public ExtActivityDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FlutterBoostExtActivity.onDestroyAspect((FlutterBoostExtActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
