/*
 * Runs TestwebFragment's activity-result handling for the Hugo aspect, unpacking the fragment, the
 * boxed request and result codes, the Intent and the join point in the order onActivityResult
 * stores them.
 */
package com.sybenor.sybenor.testweb;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentResultClosure extends AroundClosure {
    public FragmentResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestwebFragment.dispatchActivityResult((TestwebFragment) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
