/*
 * AspectJ around-closure that, when the advice proceeds, runs CommonWebView's page-started body
 * with arguments unpacked from its captured state array.
 */
package com.sybenor.sybenor.webkit;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapLoadClosure extends AroundClosure {
    public BitmapLoadClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must be view, URL, bitmap, join point; the body is void, so null is returned.
        CommonWebView.onPageStartedAroundBody((CommonWebView) state[0], (String) state[1], (Bitmap) state[2], (JoinPoint) state[3]);
        return null;
    }
}
