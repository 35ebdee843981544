/*
 * An AspectJ around closure that passes its captured listener instance and join point to
 * MainActivity$1.onClickOk, ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListenerAdvice extends AroundClosure {
    public MainActivityListenerAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$1.onClickOk((MainActivity$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
