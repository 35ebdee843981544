/*
 * Around-closure that runs PhotoViewerActivity.showResourceError with the string and StatusMessage
 * captured by onResourcesError.
 */
package com.sybenor.sybenor.photo;

import com.sybelio.statuscode.StatusMessage;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewerResourcesErrorClosure extends AroundClosure {
    public PhotoViewerResourcesErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The state order is activity, string, StatusMessage, join point, matching the array built
        // in onResourcesError.
        PhotoViewerActivity.showResourceError((PhotoViewerActivity)state[0], (String)state[1], (StatusMessage)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
