/*
 * Uses the same two state slots as the left-click closure but dispatches to
 * CommonWebViewActivity$1.onRightClickBody; the array given to run is unused, and only the
 * constructor's state counts.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class CommonWebViewActivityCallbackBAdvice extends AroundClosure {
    public CommonWebViewActivityCallbackBAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewActivity$1.onRightClickBody((CommonWebViewActivity$1) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
