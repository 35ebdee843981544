/*
 * AspectJ around closure for the success listener in TabViewController.setAnimationFromUrl. Its
 * run casts the stored view, url, composition and join point, in the order that listener packs
 * them, and passes them to setAnimationFromUrlOnComposition before returning null.
 */
package com.sybenor.sybenor.main;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LottieCompositionClosure extends AroundClosure {

    public LottieCompositionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewController.setAnimationFromUrlOnComposition((LottieAnimationView) state[0], (String) state[1], (LottieComposition) state[2], (JoinPoint) state[3]);
        return null;
    }
}
