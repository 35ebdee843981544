/*
 * Closure for getBuildVersion: run ignores its parameter, reads fragment and join point from the
 * constructor's array, and returns getShortVersionName's String.
 */
package com.sybenor.sybenor.mine.about;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetBuildVersionAction extends AroundClosure {

    public GetBuildVersionAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return AboutUsFragment.getShortVersionName((AboutUsFragment) state2[0], (JoinPoint) state2[1]);
    }
}
