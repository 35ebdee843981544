/*
 * An AspectJ around closure that forwards its captured listener, untyped second value and join
 * point to FixedLottieListener.resetTabCache, ignoring run's own arguments and returning null.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FixedLottieViewAdvice extends AroundClosure {
    public FixedLottieViewAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FixedLottieView.FixedLottieListener.resetTabCache((FixedLottieView.FixedLottieListener) state[0], state[1], (JoinPoint) state[2]);
        return null;
    }
}
