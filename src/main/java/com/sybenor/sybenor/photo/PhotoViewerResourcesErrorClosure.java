package com.sybenor.sybenor.photo;

import com.sybelio.statuscode.StatusMessage;

import org.aspectj.b.a.a_2;

public class PhotoViewerResourcesErrorClosure extends a_2 {
    public PhotoViewerResourcesErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the array built in onResourcesError: activity, key, status
        // message, join point.
        Object[] state = (Object[])this.state;
        PhotoViewerActivity.showResourceError((PhotoViewerActivity)state[0], (String)state[1], (StatusMessage)state[2], (org.aspectj.lang.c)state[3]);
        return null;
    }
}
