/*
 * AspectJ around closure whose run unpacks the activity, the boxed int in state slot 1 (unboxed
 * through Conversions.intValue) and the join point, then calls
 * CommonWebViewActivity.setOrientationBody and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewAWithArgJoinPoint extends AroundClosure {
    public WebViewAWithArgJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        CommonWebViewActivity.setOrientationBody((CommonWebViewActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
