/*
 * AspectJ around closure whose run calls onPageLoadSuccessAdvice with the fragment, the String in
 * state slot 1 and the join point in slot 2.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentUrlLoadAdvice extends AroundClosure {
    public FragmentUrlLoadAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.onPageLoadSuccessAdvice((CommonWebViewFragment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
