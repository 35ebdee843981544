package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the PicPhotoOnClickListener click body; state order is listener, clicked View, join point;
 * returns null.
 */
public class PicPhotoClickClosure extends AroundClosure {
    public PicPhotoClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.PicPhotoOnClickListener.onClick_aroundBody((TakePhotosActivity.PicPhotoOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
