/*
 * AspectJ around closure that replays a captured
 * CropImageActivity.btnCancelOnClickListener.onClick call, along with the clicked View, when the
 * advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageListenerA extends AroundClosure {
    public CropImageListenerA(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as listener, View, then join point; the array passed to run is
        // ignored and null is returned, as for a void method.
        Object[] state = this.state;
        CropImageActivity.btnCancelOnClickListener.onClick((CropImageActivity.btnCancelOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
