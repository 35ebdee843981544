/*
 * AspectJ around closure whose run calls clearFileCallbacksAdvice with the fragment at state slot
 * 0 and the join point at slot 1.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentNoArgAAdvice extends AroundClosure {
    public FragmentNoArgAAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.clearFileCallbacksAdvice((CommonWebViewFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
