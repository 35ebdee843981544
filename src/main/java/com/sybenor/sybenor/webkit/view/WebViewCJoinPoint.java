/*
 * AspectJ around closure whose run unpacks the activity and join point stored in its state array,
 * calls CommonWebViewActivity.onResumeBody and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewCJoinPoint extends AroundClosure {
    public WebViewCJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewActivity.onResumeBody((CommonWebViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
