package com.sybenor.sybenor.helper;

import android.content.Context;

import java.io.File;

import org.aspectj.b.a.a_2;

/**
 * State slots are 0 manager, 1 context, 2 file, 3 joinPoint. Unlike the lifecycle closures, this
 * one returns the delegate's result.
 */
public class PictureClipClosure extends a_2 {
    public PictureClipClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PictureClipManager manager = (PictureClipManager) state[0];
        Context context = (Context) state[1];
        File file = (File) state[2];
        org.aspectj.lang.c joinPoint = (org.aspectj.lang.c) state[3];
        return PictureClipManager.queryImageContentUri(manager, context, file, joinPoint);
    }
}
