/*
 * Around-closure that replays CommonWebView's page-load-progress body from captured state.
 */
package com.sybenor.sybenor.webkit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UrlLoadByIdClosure extends AroundClosure {
    public UrlLoadByIdClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is the boxed progress value, unboxed with Conversions.intValue; null is returned
        // because the body is void.
        CommonWebView.onPageLoadProgressAroundBody((CommonWebView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
