package com.sybenor.sybenor.takeimage;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageCreate extends AroundClosure {
    public CropImageCreate(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slots: activity, saved-state bundle, join point. A null bundle is passed on as is.
        CropImageActivity.onCreate((CropImageActivity) state2[0], (Bundle) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
