/*
 * An AroundClosure whose run ignores its args. It casts state[0] to
 * CommonWebViewFragmentCloseClickListener, state[1] to the clicked View and state[2] to JoinPoint,
 * passes them to onClickBody and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragment1Advice extends AroundClosure {
    public CommonWebViewFragment1Advice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragmentCloseClickListener.onClickBody((CommonWebViewFragmentCloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
