package com.sybenor.sybenor.common.dialog;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnimatorRepeatClosure extends AroundClosure {

    public AnimatorRepeatClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseAnimatorSet$1 target = (BaseAnimatorSet$1) state[0];
        Animator animation = (Animator) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseAnimatorSet$1.invokeRepeat(target, animation, joinPoint);
        return null;
    }
}
