/*
 * Holds the fragment and join point so the Hugo aspect can run TestwebFragment.dispatchResume,
 * which calls the superclass onResume.
 */
package com.sybenor.sybenor.testweb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResumeClosure extends AroundClosure {
    public ResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestwebFragment.dispatchResume((TestwebFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
