/*
 * An AroundClosure whose run ignores its args. It casts state[0] to
 * CommonWebViewFragmentPageQueueBackTask and state[1] to JoinPoint, passes both to runBody and
 * returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragment19Advice extends AroundClosure {
    public CommonWebViewFragment19Advice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragmentPageQueueBackTask.runBody((CommonWebViewFragmentPageQueueBackTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
