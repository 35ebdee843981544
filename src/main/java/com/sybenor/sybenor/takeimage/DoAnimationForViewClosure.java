/*
 * Closure that the tracing aspect runs in place of ImageItem.doAnimationForView; it passes its
 * saved state on to ImageItem.startScaleAnimation.
 */
package com.sybenor.sybenor.takeimage;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for ImageItem.doAnimationForView: state is {item, view, joinPoint}.
 */
public class DoAnimationForViewClosure extends AroundClosure {

    public DoAnimationForViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored; only the state captured at construction is used.
        ImageItem.startScaleAnimation((ImageItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
