/*
 * Carries an animation-repeat event for CommonNormalAlertDialog$3 through Hugo's logging: run
 * reads the target, the Animator and the join point from state, in that order, and calls
 * onAnimationRepeatBody.
 */
package com.sybenor.sybenor.common.dialog;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NormalAlertDialogRepeatClosure extends AroundClosure {

    public NormalAlertDialogRepeatClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonNormalAlertDialog$3 target = (CommonNormalAlertDialog$3) state[0];
        Animator animation = (Animator) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CommonNormalAlertDialog$3.onAnimationRepeatBody(target, animation, joinPoint);
        return null;
    }
}
