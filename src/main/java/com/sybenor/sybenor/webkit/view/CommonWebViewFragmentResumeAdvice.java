/*
 * An AroundClosure whose run ignores its args. It casts state[0] to CommonWebViewFragment and
 * state[1] to JoinPoint, passes both to onResumeAdvice and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragmentResumeAdvice extends AroundClosure {
    public CommonWebViewFragmentResumeAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragment.onResumeAdvice((CommonWebViewFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
