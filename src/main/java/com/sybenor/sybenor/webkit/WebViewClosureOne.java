package com.sybenor.sybenor.webkit;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * State must be ordered {ProgressCallbackOne, WebView, boxed progress, JoinPoint}. Slot 2 is
 * unboxed with Conversions.intValue.
 */
public class WebViewClosureOne extends AroundClosure {
    public WebViewClosureOne(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgressCallbackOne.onProgressChangedAroundBody((ProgressCallbackOne) state[0], (WebView) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
