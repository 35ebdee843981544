/*
 * AspectJ around closure whose run passes state slot 0, a CommonWebViewActivity$1 instance, and
 * slot 1, the join point, to onLeftClickBody, ignoring its own argument array.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class CommonWebViewActivityCallbackAdvice extends AroundClosure {
    public CommonWebViewActivityCallbackAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewActivity$1.onLeftClickBody((CommonWebViewActivity$1) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
