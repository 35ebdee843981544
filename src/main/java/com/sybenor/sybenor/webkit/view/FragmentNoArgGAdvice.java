/*
 * AspectJ around closure that hands state slot 0, the fragment, and slot 1, the join point, to
 * handleNoArgGAdvice; the argument array given to run is ignored.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentNoArgGAdvice extends AroundClosure {
    public FragmentNoArgGAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.handleNoArgGAdvice((CommonWebViewFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
