/*
 * Around-closure that runs PhotoViewerActivity.showCompletedResource with the string and
 * CompletedResource captured by onResourcesCompleted.
 */
package com.sybenor.sybenor.photo;

import com.sybelio.download.CompletedResource;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewerResourcesCompletedClosure extends AroundClosure {
    public PhotoViewerResourcesCompletedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is activity, string, CompletedResource, join point, and a null
        // CompletedResource is passed through unchanged.
        PhotoViewerActivity.showCompletedResource((PhotoViewerActivity)state[0], (String)state[1], (CompletedResource)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
