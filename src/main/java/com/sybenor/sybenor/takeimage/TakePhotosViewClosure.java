/*
 * Closure that runs the onClick body of TakePhotosActivity$2 for an around advice; state holds the
 * listener, the clicked View, then the join point; returns null.
 */
package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotosViewClosure extends AroundClosure {
    public TakePhotosViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity$2.onClick_aroundBody((TakePhotosActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
