/*
 * An AspectJ around closure that forwards its captured callback object, granted list and join
 * point to MainActivity$3.onGranted, ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.List;

public class MainTabsLoadAdvice extends AroundClosure {
    public MainTabsLoadAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$3.onGranted((MainActivity$3) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
