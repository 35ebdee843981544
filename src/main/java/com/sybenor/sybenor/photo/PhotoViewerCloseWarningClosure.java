package com.sybenor.sybenor.photo;

import android.view.View;

import org.aspectj.b.a.a_2;

public class PhotoViewerCloseWarningClosure extends a_2 {
    public PhotoViewerCloseWarningClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the array built in onCloseWarningClick: activity, view, join
        // point.
        Object[] state = (Object[])this.state;
        PhotoViewerActivity.hideCopyRightWarning((PhotoViewerActivity)state[0], (View)state[1], (org.aspectj.lang.c)state[2]);
        return null;
    }
}
