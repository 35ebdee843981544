/*
 * Carries one onResume call for the Hugo aspect; run unpacks the activity and the join point and
 * calls onResumeBody.
 */
package com.sybenor.sybenor.checknettool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckNetToolResumeClosure extends AroundClosure {
    @Override
    public Object run(Object[] parameters) {
        // Only two slots, because onResume takes no arguments; the order matches the args array in
        // onResume.
        Object[] state = this.state;
        XueCheckNetworkToolActivity.onResumeBody((XueCheckNetworkToolActivity) state[0], (JoinPoint) state[1]);
        return null;
    }

    public CheckNetToolResumeClosure(Object[] stuff) {
        super(stuff);
    }
}
