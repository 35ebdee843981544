/*
 * AspectJ around closure whose run calls PureWebViewActivity.onCreateAdvice with the activity, the
 * Bundle and the join point from state slots 0 to 2.
 */
package com.sybenor.sybenor.webkit.view;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class PureWebViewActivityBundleAdvice extends AroundClosure {
    public PureWebViewActivityBundleAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PureWebViewActivity.onCreateAdvice((PureWebViewActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
