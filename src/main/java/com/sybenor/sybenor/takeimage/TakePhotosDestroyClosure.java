/*
 * Closure that runs TakePhotosActivity.onDestroy's body for an around advice; state holds the
 * activity, then its join point, and run returns null.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotosDestroyClosure extends AroundClosure {
    public TakePhotosDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.onDestroy_aroundBody((TakePhotosActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
