package com.sybenor.sybenor.photo;

import com.sybelio.download.CompletedResource;

import org.aspectj.b.a.a_2;

public class PhotoViewerResourcesCompletedClosure extends a_2 {
    public PhotoViewerResourcesCompletedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the array built in onResourcesCompleted: activity, key, resource,
        // join point.
        Object[] state = (Object[])this.state;
        PhotoViewerActivity.showCompletedResource((PhotoViewerActivity)state[0], (String)state[1], (CompletedResource)state[2], (org.aspectj.lang.c)state[3]);
        return null;
    }
}
