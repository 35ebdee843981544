/*
 * AspectJ around closure that passes only the fragment and the join point, state slots 0 and 1, to
 * handleNoArgHAdvice, then returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentNoArgHAdvice extends AroundClosure {
    public FragmentNoArgHAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.handleNoArgHAdvice((CommonWebViewFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
