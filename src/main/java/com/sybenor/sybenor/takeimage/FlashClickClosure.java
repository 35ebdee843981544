package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the FlashOnClickListener click body; state order is listener, clicked View, join point;
 * returns null.
 */
public class FlashClickClosure extends AroundClosure {
    public FlashClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.FlashOnClickListener.onClick_aroundBody((TakePhotosActivity.FlashOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
