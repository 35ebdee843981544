/*
 * Around-closure that runs PhotoViewerActivity.onProgressImpl with the values packed by the
 * onProgress wrapper.
 */
package com.sybenor.sybenor.photo;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewerProgressClosure extends AroundClosure {
    public PhotoViewerProgressClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the progress int boxed by Conversions.intObject and unboxed here by
        // intValue; state[3] is the join point.
        PhotoViewerActivity.onProgressImpl((PhotoViewerActivity)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (String)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
