/*
 * An AroundClosure whose run ignores its args. It casts state[0] to
 * CommonWebViewFragmentHandWritingPanelTask and state[1] to JoinPoint, passes both to runBody and
 * returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragment11Advice extends AroundClosure {
    public CommonWebViewFragment11Advice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragmentHandWritingPanelTask.runBody((CommonWebViewFragmentHandWritingPanelTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
