/*
 * AspectJ around closure whose run calls restoreStateAdvice with the fragment, the Bundle and the
 * join point from state slots 0 to 2, and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentStateRestoreAdvice extends AroundClosure {
    public FragmentStateRestoreAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.restoreStateAdvice((CommonWebViewFragment) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
