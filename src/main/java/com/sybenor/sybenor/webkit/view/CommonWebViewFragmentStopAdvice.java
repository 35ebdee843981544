/*
 * An AroundClosure whose run ignores its args. It casts state[0] to CommonWebViewFragment and
 * state[1] to JoinPoint, passes both to onStopAdvice and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragmentStopAdvice extends AroundClosure {
    public CommonWebViewFragmentStopAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragment.onStopAdvice((CommonWebViewFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
