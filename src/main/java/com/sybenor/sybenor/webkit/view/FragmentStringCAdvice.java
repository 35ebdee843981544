/*
 * AspectJ around closure whose run passes the fragment, the String in state slot 1 and the join
 * point to noopStringAdvice.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentStringCAdvice extends AroundClosure {
    public FragmentStringCAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.noopStringAdvice((CommonWebViewFragment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
