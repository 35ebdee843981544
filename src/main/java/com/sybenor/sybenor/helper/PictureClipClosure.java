package com.sybenor.sybenor.helper;

import android.content.Context;

import java.io.File;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure that unpacks manager, context, file and join point from state indexes 0 to 3. It
 * returns the result of PictureClipManager.queryImageContentUri, so the woven call's result passes
 * back through the aspect.
 */
public class PictureClipClosure extends AroundClosure {
    public PictureClipClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PictureClipManager manager = (PictureClipManager) state[0];
        Context context = (Context) state[1];
        File file = (File) state[2];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
        return PictureClipManager.queryImageContentUri(manager, context, file, joinPoint);
    }
}
