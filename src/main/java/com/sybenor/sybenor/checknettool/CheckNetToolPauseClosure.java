/*
 * Carries one onPause call for the Hugo aspect; run unpacks the activity and the join point and
 * calls onPauseBody.
 */
package com.sybenor.sybenor.checknettool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckNetToolPauseClosure extends AroundClosure {
    @Override
    public Object run(Object[] parameters) {
        // Only two slots, because onPause takes no arguments; the order matches the args array in
        // onPause.
        Object[] state = this.state;
        XueCheckNetworkToolActivity.onPauseBody((XueCheckNetworkToolActivity) state[0], (JoinPoint) state[1]);
        return null;
    }

    public CheckNetToolPauseClosure(Object[] stuff) {
        super(stuff);
    }
}
