/*
 * Packages a TestwebFragment, its saved-state Bundle and a join point so the Hugo aspect can run
 * the fragment's onActivityCreated body when it proceeds.
 */
package com.sybenor.sybenor.testweb;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCreatedClosure extends AroundClosure {
    public ActivityCreatedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match the state array built in TestwebFragment.onActivityCreated.
        TestwebFragment.dispatchActivityCreated((TestwebFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
