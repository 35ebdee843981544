/*
 * An AspectJ around closure that passes its captured activity and join point to
 * MainActivity.onDestroyBody, ignoring run's own arguments and always returning null.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityResumeAdvice extends AroundClosure {
    public MainActivityResumeAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.onDestroyBody((MainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
