/*
 * AspectJ around closure whose run forwards the fragment (slot 0), the Configuration (slot 1) and
 * the join point (slot 2) from the constructor's state to onConfigurationChangedAdvice, and
 * returns null.
 */
package com.sybenor.sybenor.webkit.view;

import android.content.res.Configuration;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentConfigurationAdvice extends AroundClosure {
    public FragmentConfigurationAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.onConfigurationChangedAdvice((CommonWebViewFragment) this.state[0], (Configuration) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
