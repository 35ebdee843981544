/*
 * Closure that an around advice uses to run the body of CropImageActivity$1$1.run; state holds the
 * runnable, then its join point, and run returns null.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageClosure extends AroundClosure {

    public CropImageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CropImageActivity$1$1.run_aroundBody((CropImageActivity$1$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
