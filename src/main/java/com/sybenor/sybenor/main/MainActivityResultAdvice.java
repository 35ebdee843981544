/*
 * An AspectJ around closure that passes its captured activity and join point to
 * MainActivity.onPauseBody, ignoring run's own arguments and always returning null.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityResultAdvice extends AroundClosure {
    public MainActivityResultAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.onPauseBody((MainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
