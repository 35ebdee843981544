/*
 * Closure that runs the onResult body of the take-photo listener's anonymous callback; state holds
 * the callback, the boxed boolean, then the join point. Conversions.booleanValue unboxes the flag
 * first, and run returns null.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotoCallbackClosure extends AroundClosure {
    public TakePhotoCallbackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity$TakePhotoOnClickListener$1.onResult_aroundBody((TakePhotosActivity$TakePhotoOnClickListener$1) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
