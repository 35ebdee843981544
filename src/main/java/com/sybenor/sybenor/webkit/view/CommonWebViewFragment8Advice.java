/*
 * An AroundClosure whose run ignores its args. It casts state[0] to
 * CommonWebViewFragmentDownloadPermissionListener, state[1] to a raw List and state[2] to
 * JoinPoint, passes them to callCommonMethod and returns null.
 */
package com.sybenor.sybenor.webkit.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebViewFragment8Advice extends AroundClosure {
    public CommonWebViewFragment8Advice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebViewFragmentDownloadPermissionListener.callCommonMethod((CommonWebViewFragmentDownloadPermissionListener) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
