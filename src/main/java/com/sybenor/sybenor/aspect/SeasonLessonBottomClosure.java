package com.sybenor.sybenor.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure whose only captured state is the join point handed to the resolver.
 */
public class SeasonLessonBottomClosure extends AroundClosure {
    public SeasonLessonBottomClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // the primitive result is boxed for the around advice
        return AppConstants.resolveSeasonLessonBottom((JoinPoint) this.state[0]);
    }
}
