/*
 * Carries one animation-cancel event through Hugo's logging: run reads the forwarding listener,
 * the Animator and the join point from the closure state, in that order, and hands them to
 * invokeCancel.
 */
package com.sybenor.sybenor.common.dialog;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnimatorCancelClosure extends AroundClosure {

    public AnimatorCancelClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseAnimatorSet.ForwardingAnimatorListener target = (BaseAnimatorSet.ForwardingAnimatorListener) state[0];
        Animator animation = (Animator) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseAnimatorSet.ForwardingAnimatorListener.invokeCancel(target, animation, joinPoint);
        return null;
    }
}
