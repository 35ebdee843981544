/*
 * Around-closure whose run calls ActivityLifecycleHooks.onCreateAdvice with the Activity and
 * JoinPoint held at state indexes 0 and 1, ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.flutter.boost;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateActivityClosure extends AroundClosure {
    public CreateActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivityLifecycleHooks.onCreateAdvice((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
