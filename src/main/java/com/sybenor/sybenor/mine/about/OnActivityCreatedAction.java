/*
 * Closure for onActivityCreated: run unpacks fragment, Bundle and join point in that order, calls
 * handleActivityCreated and returns null.
 */
package com.sybenor.sybenor.mine.about;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnActivityCreatedAction extends AroundClosure {

    public OnActivityCreatedAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        AboutUsFragment.handleActivityCreated((AboutUsFragment) state2[0], (Bundle) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
