package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the btnCancelPhotoOnClickListener click body; state order is listener, clicked View, join
 * point; always returns null.
 */
public class CancelPhotoClickClosure extends AroundClosure {
    public CancelPhotoClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.btnCancelPhotoOnClickListener.onClick_aroundBody((TakePhotosActivity.btnCancelPhotoOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
