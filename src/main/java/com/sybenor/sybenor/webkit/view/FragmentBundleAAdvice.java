/*
 * AspectJ around closure whose run calls CommonWebViewFragment.onCreateAdvice with the fragment,
 * the Bundle and the join point taken from state slots 0, 1 and 2.
 */
package com.sybenor.sybenor.webkit.view;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentBundleAAdvice extends AroundClosure {
    public FragmentBundleAAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.onCreateAdvice((CommonWebViewFragment) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
