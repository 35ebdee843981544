/*
 * AspectJ around closure whose run forwards state slots 0 to 2 (fragment, String, join point) to
 * handleStringEAdvice, and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentStringEAdvice extends AroundClosure {
    public FragmentStringEAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.handleStringEAdvice((CommonWebViewFragment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
