/*
 * An AspectJ around closure that passes its captured activity and join point to
 * MainActivity.onResumeBody, ignoring run's own arguments and always returning null.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityPostAdvice extends AroundClosure {
    public MainActivityPostAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.onResumeBody((MainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
