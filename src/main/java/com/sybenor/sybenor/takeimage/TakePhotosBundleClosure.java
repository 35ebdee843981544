/*
 * Closure that runs TakePhotosActivity.onSaveInstanceState's body for an around advice; state
 * holds the activity, the outgoing Bundle, then the join point, and run returns null.
 */
package com.sybenor.sybenor.takeimage;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotosBundleClosure extends AroundClosure {
    public TakePhotosBundleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.onSaveInstanceState_aroundBody((TakePhotosActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
