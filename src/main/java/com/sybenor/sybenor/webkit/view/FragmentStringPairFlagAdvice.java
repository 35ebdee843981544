/*
 * AspectJ around closure with five state slots: the fragment, two Strings, a boxed boolean unboxed
 * by Conversions.booleanValue, and the join point. run passes them in that order to
 * handlePairFlagAdvice.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class FragmentStringPairFlagAdvice extends AroundClosure {
    public FragmentStringPairFlagAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.handlePairFlagAdvice((CommonWebViewFragment) this.state[0], (String) this.state[1], (String) this.state[2], Conversions.booleanValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
