/*
 * An AroundClosure whose run ignores its args. It casts state[0] to
 * CommonWebViewFragmentVideoPlayTask and state[1] to JoinPoint, passes both to playVideo and
 * returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragment4Advice extends AroundClosure {
    public CommonWebViewFragment4Advice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragmentVideoPlayTask.playVideo((CommonWebViewFragmentVideoPlayTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
