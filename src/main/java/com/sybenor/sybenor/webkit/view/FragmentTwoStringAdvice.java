/*
 * AspectJ around closure with four state slots (fragment, two Strings, join point) that run hands,
 * in order, to handleTwoStringAdvice before returning null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentTwoStringAdvice extends AroundClosure {
    public FragmentTwoStringAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.handleTwoStringAdvice((CommonWebViewFragment) this.state[0], (String) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
