package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the btnFlashOnClickListener click body; state order is listener, clicked View, join point;
 * returns null.
 */
public class FlashClickClosure extends AroundClosure {
    public FlashClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.btnFlashOnClickListener.onClick_aroundBody((TakePhotosActivity.btnFlashOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
