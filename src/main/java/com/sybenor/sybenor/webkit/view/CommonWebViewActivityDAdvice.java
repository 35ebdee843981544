/*
 * AspectJ around closure whose run casts state slot 0 to CommonWebViewActivity and slot 1 to
 * JoinPoint, calls onPauseBody with them, and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class CommonWebViewActivityDAdvice extends AroundClosure {
    public CommonWebViewActivityDAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewActivity.onPauseBody((CommonWebViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
