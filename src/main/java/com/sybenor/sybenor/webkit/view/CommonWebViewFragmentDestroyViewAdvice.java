/*
 * An AroundClosure whose run ignores its args. It casts state[0] to CommonWebViewFragment and
 * state[1] to JoinPoint, passes both to onDestroyViewAdvice and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragmentDestroyViewAdvice extends AroundClosure {
    public CommonWebViewFragmentDestroyViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragment.onDestroyViewAdvice((CommonWebViewFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
