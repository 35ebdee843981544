/*
 * An AspectJ around closure that unpacks a Lottie view, a URL string, the thrown error and the
 * join point from its state and passes them to TabViewController.setAnimationFromUrlOnError.
 */
package com.sybenor.sybenor.main;

import com.airbnb.lottie.LottieAnimationView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LottieErrorAdvice extends AroundClosure {
    public LottieErrorAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewController.setAnimationFromUrlOnError((LottieAnimationView) state[0], (String) state[1], (Throwable) state[2], (JoinPoint) state[3]);
        return null;
    }
}
