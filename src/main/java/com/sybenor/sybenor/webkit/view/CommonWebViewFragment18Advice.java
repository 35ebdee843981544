/*
 * An AroundClosure whose run ignores its args. It casts state[0] to
 * CommonWebViewFragmentInnerJumpTask and state[1] to JoinPoint, passes both to runBody and returns
 * null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragment18Advice extends AroundClosure {
    public CommonWebViewFragment18Advice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragmentInnerJumpTask.runBody((CommonWebViewFragmentInnerJumpTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
