/*
 * Around-closure whose run calls ActivityLifecycleHooks.onStopAdvice with the Activity at state[0]
 * and the JoinPoint at state[1], ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.flutter.boost;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopActivityClosure extends AroundClosure {
    public StopActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivityLifecycleHooks.onStopAdvice((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
