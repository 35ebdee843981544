/*
 * An AroundClosure whose run ignores its args. It casts state[0] to CommonWebViewFragment,
 * state[1] to the attached Context and state[2] to JoinPoint, passes them to onAttachAdvice and
 * returns null.
 */
package com.sybenor.sybenor.webkit.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragmentContextAdvice extends AroundClosure {
    public CommonWebViewFragmentContextAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragment.onAttachAdvice((CommonWebViewFragment) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
