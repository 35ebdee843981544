/*
 * AspectJ around closure whose run forwards the fragment, a View, a Bundle and the join point,
 * state slots 0 to 3, to onViewCreatedAdvice, and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import android.os.Bundle;
import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentViewBundleAdvice extends AroundClosure {
    public FragmentViewBundleAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.onViewCreatedAdvice((CommonWebViewFragment) this.state[0], (View) this.state[1], (Bundle) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
