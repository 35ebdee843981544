/*
 * AspectJ around closure that, when advice proceeds, calls CommonWebViewActivity.showShareIconBody
 * with state slot 0 (the activity), slot 1 (a boxed boolean unboxed by Conversions.booleanValue)
 * and slot 2 (the join point).
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class CommonWebViewActivityBooleanArgAdvice extends AroundClosure {
    public CommonWebViewActivityBooleanArgAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewActivity.showShareIconBody((CommonWebViewActivity) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
