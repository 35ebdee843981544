/*
 * Closure that runs TakePhotosActivity.onPause's body for an around advice; state holds the
 * activity, then its join point, and run returns null.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotosPauseClosure extends AroundClosure {
    public TakePhotosPauseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.onPause_aroundBody((TakePhotosActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
