/*
 * An AroundClosure whose run ignores its args. It casts state[0] to
 * CommonWebViewFragmentTopBarInfoTask and state[1] to JoinPoint, passes both to runBody and
 * returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragment3Advice extends AroundClosure {
    public CommonWebViewFragment3Advice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragmentTopBarInfoTask.runBody((CommonWebViewFragmentTopBarInfoTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
