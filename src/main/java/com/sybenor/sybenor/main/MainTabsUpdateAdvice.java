/*
 * An AspectJ around closure that forwards its captured callback object, denied list and join point
 * to MainActivity$3.onDenied, ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.List;

public class MainTabsUpdateAdvice extends AroundClosure {
    public MainTabsUpdateAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$3.onDenied((MainActivity$3) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
