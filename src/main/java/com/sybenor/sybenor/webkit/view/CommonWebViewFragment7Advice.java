/*
 * An AroundClosure whose run ignores its args. It casts state[0] to CommonWebViewFragmentShareTask
 * and state[1] to JoinPoint, passes both to handleJsShareBody and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragment7Advice extends AroundClosure {
    public CommonWebViewFragment7Advice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragmentShareTask.handleJsShareBody((CommonWebViewFragmentShareTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
