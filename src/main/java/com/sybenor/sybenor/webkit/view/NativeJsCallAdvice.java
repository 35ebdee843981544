/*
 * AspectJ around closure for nativeCallJsAdvice: slot 1 is the NativeCallJsFunctionName and slot 2
 * an Object array passed on as a single argument, not spread, followed by the join point.
 */
package com.sybenor.sybenor.webkit.view;

import com.sybelio.webkit.NativeCallJsFunctionName;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class NativeJsCallAdvice extends AroundClosure {
    public NativeJsCallAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        CommonWebViewFragment.nativeCallJsAdvice((CommonWebViewFragment) this.state[0], (NativeCallJsFunctionName) this.state[1], (Object[]) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
