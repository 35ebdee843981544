/*
 * Wraps a join point so around advice can proceed into AppConstants.resolveMasterLessonTop, which
 * receives the join point held in the first state slot.
 */
package com.sybenor.sybenor.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasterLessonTopClosure extends AroundClosure {
    public MasterLessonTopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The constructor's array becomes state, so slot 0 must hold the JoinPoint.
        JoinPoint joinPoint = (JoinPoint) this.state[0];

        // the primitive result is boxed for the around advice
        return AppConstants.resolveMasterLessonTop(joinPoint);
    }
}
