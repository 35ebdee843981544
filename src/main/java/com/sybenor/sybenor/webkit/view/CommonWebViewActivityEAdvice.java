/*
 * AspectJ around closure for onRestartBody: state must hold the CommonWebViewActivity at slot 0
 * and the join point at slot 1, or the casts in run throw ClassCastException.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class CommonWebViewActivityEAdvice extends AroundClosure {
    public CommonWebViewActivityEAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewActivity.onRestartBody((CommonWebViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
