/*
 * Runs setDuration's body under Hugo's logging: run unboxes the duration from state[1] with
 * Conversions.longValue and returns applyDuration's result, the same BaseAnimatorSet, so
 * setDuration can return it.
 */
package com.sybenor.sybenor.common.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetDurationClosure extends AroundClosure {

    public SetDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseAnimatorSet target = (BaseAnimatorSet) state[0];
        long duration = Conversions.longValue(state[1]);
        JoinPoint joinPoint = (JoinPoint) state[2];
        return BaseAnimatorSet.applyDuration(target, duration, joinPoint);
    }
}
