/*
 * An AspectJ around closure that passes its captured manager, tab id and join point to
 * FragmentTabManager.switchTab, ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabChangeAdvice extends AroundClosure {
    public TabChangeAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FragmentTabManager.switchTab((FragmentTabManager) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
