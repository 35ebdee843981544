/*
 * AspectJ around closure whose run calls onHideCustomViewAdvice with the fragment in state slot 0
 * and the join point in slot 1, returning null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentNoArgAdvice extends AroundClosure {
    public FragmentNoArgAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.onHideCustomViewAdvice((CommonWebViewFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
