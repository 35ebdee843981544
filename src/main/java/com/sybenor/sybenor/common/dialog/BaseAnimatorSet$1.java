package com.sybenor.sybenor.common.dialog;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

class BaseAnimatorSet$1 implements Animator.AnimatorListener {
    private static JoinPoint.StaticPart startPart;
    private static JoinPoint.StaticPart repeatPart;
    private static JoinPoint.StaticPart endPart;
    private static JoinPoint.StaticPart cancelPart;
    final BaseAnimatorSet owner;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BaseAnimatorSet.java", BaseAnimatorSet$1.class);
        startPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationStart", "",
                "android.animation.Animator", "animator", "", "void"), 38);
        repeatPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationRepeat", "",
                "android.animation.Animator", "animator", "", "void"), 43);
        endPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationEnd", "",
                "android.animation.Animator", "animator", "", "void"), 48);
        cancelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationCancel", "",
                "android.animation.Animator", "animator", "", "void"), 53);
    }

    BaseAnimatorSet$1(BaseAnimatorSet baseAnimatorSet) {
        this.owner = baseAnimatorSet;
    }

    static final void invokeStart(BaseAnimatorSet$1 listener, Animator animator, JoinPoint joinPoint) {
        listener.owner.listener.onAnimationStart(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startPart, this, this, animator);
            Hugo hugo = Hugo.aspectOf();
            Object[] closureArgs = {this, animator, joinPoint};
            hugo.logAndExecute(new AnimatorStartClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void invokeRepeat(BaseAnimatorSet$1 listener, Animator animator, JoinPoint joinPoint) {
        listener.owner.listener.onAnimationRepeat(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        try {
            JoinPoint joinPoint = Factory.makeJP(repeatPart, this, this, animator);
            Hugo hugo = Hugo.aspectOf();
            Object[] closureArgs = {this, animator, joinPoint};
            hugo.logAndExecute(new AnimatorRepeatClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void invokeEnd(BaseAnimatorSet$1 listener, Animator animator, JoinPoint joinPoint) {
        listener.owner.listener.onAnimationEnd(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            JoinPoint joinPoint = Factory.makeJP(endPart, this, this, animator);
            Hugo hugo = Hugo.aspectOf();
            Object[] closureArgs = {this, animator, joinPoint};
            hugo.logAndExecute(new AnimatorEndClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void invokeCancel(BaseAnimatorSet$1 listener, Animator animator, JoinPoint joinPoint) {
        listener.owner.listener.onAnimationCancel(animator);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelPart, this, this, animator);
            Hugo hugo = Hugo.aspectOf();
            Object[] closureArgs = {this, animator, joinPoint};
            hugo.logAndExecute(new AnimatorCancelClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
