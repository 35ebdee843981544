/*
 * An AspectJ around closure that forwards its captured activity, tab id string and join point to
 * MainActivity.onTabChangedBody, ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityStringAdvice extends AroundClosure {
    public MainActivityStringAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity.onTabChangedBody((MainActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
