package com.sybenor.sybenor.photo;

import org.aspectj.b.a.a_2;

public class PhotoViewerProgressClosure extends a_2 {
    public PhotoViewerProgressClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match onProgress's array: activity, boxed progress, key, join point.
        Object[] state = (Object[])this.state;
        PhotoViewerActivity.onProgressImpl((PhotoViewerActivity)state[0], org.aspectj.b.a.e.a(state[1]), (String)state[2], (org.aspectj.lang.c)state[3]);
        return null;
    }
}
