/*
 * Replays ImagePickerAspect.onGrantedAdvice with a saved aspect, list and join point when an
 * around advice proceeds.
 */
package com.sybenor.sybenor.imagepicker;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImagePickerLoadClosure extends AroundClosure {
    public ImagePickerLoadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The raw List cast accepts any element type; run ignores its args.
        ImagePickerAspect.onGrantedAdvice((ImagePickerAspect)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
