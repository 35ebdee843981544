package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class PureWebViewCallbackAdvice extends AroundClosure {
    public PureWebViewCallbackAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Slot zero must be the PureWebViewActivity.TitleBarClickListener instance; onLeftClickAdvice
        // receives nothing else but the join point.
        PureWebViewActivity.TitleBarClickListener.onLeftClickAdvice((PureWebViewActivity.TitleBarClickListener) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
