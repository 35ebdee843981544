/*
 * Holds the fragment, the clicked View and the join point so the Hugo aspect can run
 * TestwebFragment's click handling through dispatchClick; it returns null because the handler is
 * void.
 */
package com.sybenor.sybenor.testweb;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestwebFragment.dispatchClick((TestwebFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
