/*
 * An AroundClosure whose run ignores its args. It casts state[0] to CommonWebViewFragmentTitleTask
 * and state[1] to JoinPoint, passes both to runBody and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragment2Advice extends AroundClosure {
    public CommonWebViewFragment2Advice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragmentTitleTask.runBody((CommonWebViewFragmentTitleTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
