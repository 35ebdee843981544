/*
 * AspectJ around closure whose run calls PureWebViewActivity.onRestartAdvice with the activity in
 * state slot 0 and the join point in slot 1.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class PureWebViewActivityDAdvice extends AroundClosure {
    public PureWebViewActivityDAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PureWebViewActivity.onRestartAdvice((PureWebViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
