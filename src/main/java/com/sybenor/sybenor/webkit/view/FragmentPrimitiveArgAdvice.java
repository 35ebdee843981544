/*
 * AspectJ around closure in which state slot 1 is a boxed long, unboxed with Conversions.longValue
 * before run passes it, between the fragment (slot 0) and the join point (slot 2), to
 * primitiveArgAdvice.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class FragmentPrimitiveArgAdvice extends AroundClosure {
    public FragmentPrimitiveArgAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.primitiveArgAdvice((CommonWebViewFragment) this.state[0], Conversions.longValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
