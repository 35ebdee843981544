/*
 * AspectJ around-closure whose run calls CropResultListener.onResultAroundBody with the listener,
 * an int (unboxed from state[1]), the Intent and the JoinPoint held in its state array, in that
 * order; run ignores its args and returns null.
 */
package com.sybenor.sybenor.utils;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AlbumSelectFirstClosure extends AroundClosure {
    public AlbumSelectFirstClosure(Object[] states) {
        super(states);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AlbumSelectUtil.CropResultListener.onResultAroundBody((AlbumSelectUtil.CropResultListener) state[0],  Conversions.intValue(state[1]), (Intent) state[2], (JoinPoint) state[3]);

        return null;
    }
}
