package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the btnTakePhotoOnClickListener click body; state order is listener, clicked View, join
 * point; always returns null.
 */
public class TakePhotoClickClosure extends AroundClosure {
    public TakePhotoClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.btnTakePhotoOnClickListener.onClick_aroundBody((TakePhotosActivity.btnTakePhotoOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
