/*
 * AspectJ around closure that resumes a captured CropImageActivity.onCreate call, together with
 * its Bundle, when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageCreate extends AroundClosure {
    public CropImageCreate(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is fixed as activity, Bundle, then join point, which matches the
        // parameter order of onCreate; run's own array is never used.
        Object[] state = this.state;
        CropImageActivity.onCreate((CropImageActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
