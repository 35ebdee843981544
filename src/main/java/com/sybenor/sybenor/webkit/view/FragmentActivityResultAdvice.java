/*
 * AspectJ around closure for CommonWebViewFragment.onActivityResultAdvice: slots 1 and 2 hold
 * boxed ints unboxed by Conversions.intValue, slot 3 holds the Intent and slot 4 the join point,
 * and run returns null.
 */
package com.sybenor.sybenor.webkit.view;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class FragmentActivityResultAdvice extends AroundClosure {
    public FragmentActivityResultAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.onActivityResultAdvice((CommonWebViewFragment) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (Intent) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
