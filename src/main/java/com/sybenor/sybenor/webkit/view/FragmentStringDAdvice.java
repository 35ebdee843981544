/*
 * AspectJ around closure whose run passes the fragment, the String in state slot 1 and the join
 * point to noopStringAdvice2.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentStringDAdvice extends AroundClosure {
    public FragmentStringDAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.noopStringAdvice2((CommonWebViewFragment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
