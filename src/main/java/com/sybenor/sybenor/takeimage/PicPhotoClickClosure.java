package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the btnPicPhotoOnClickListener click body; state order is listener, clicked View, join
 * point; returns null.
 */
public class PicPhotoClickClosure extends AroundClosure {
    public PicPhotoClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.btnPicPhotoOnClickListener.onClick_aroundBody((TakePhotosActivity.btnPicPhotoOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
