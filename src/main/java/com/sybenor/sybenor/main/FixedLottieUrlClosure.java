/*
 * AspectJ around closure whose run ignores its argument array. It calls
 * FixedLottieView.applyAnimation with the view, url string and join point held at positions 0 to 2
 * of its state array.
 */
package com.sybenor.sybenor.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FixedLottieUrlClosure extends AroundClosure {

    public FixedLottieUrlClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FixedLottieView.applyAnimation((FixedLottieView) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
