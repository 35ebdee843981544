/*
 * AspectJ around closure for PureWebViewActivity.TitleBarClickListener. Its run ignores the array
 * it is given and works only from the state captured by the constructor.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class PureWebViewCallbackBAdvice extends AroundClosure {
    public PureWebViewCallbackBAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Same two-slot layout as PureWebViewCallbackAdvice, but dispatches to onRightClickAdvice
        // instead.
        PureWebViewActivity.TitleBarClickListener.onRightClickAdvice((PureWebViewActivity.TitleBarClickListener) this.state[0], (JoinPoint) this.state[1]);
        // Null is returned whatever the callee does, so a caller of proceed gets no value back
        // from this closure.
        return null;
    }
}
