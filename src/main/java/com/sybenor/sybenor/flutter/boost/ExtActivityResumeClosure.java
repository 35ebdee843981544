/*
 * Around-closure whose run calls FlutterBoostExtActivity.onPauseAspect with the activity at
 * state[0] and the JoinPoint at state[1], ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.flutter.boost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExtActivityResumeClosure extends AroundClosure {
    public ExtActivityResumeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FlutterBoostExtActivity.onPauseAspect((FlutterBoostExtActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
