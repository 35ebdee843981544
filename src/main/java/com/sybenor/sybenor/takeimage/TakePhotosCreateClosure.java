/*
 * Closure that runs TakePhotosActivity.onCreate's body for an around advice; state holds the
 * activity, the saved Bundle, then the join point; run returns null.
 */
package com.sybenor.sybenor.takeimage;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotosCreateClosure extends AroundClosure {
    public TakePhotosCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.onCreate_aroundBody((TakePhotosActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
