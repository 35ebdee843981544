/*
 * Proceeds from around advice into the static apply-bitmap-config body, which takes no view
 * instance.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigClosure extends AroundClosure {

    public ConfigClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Because the wrapped body is static, slot 0 is the Bitmap.Config rather than a target
        // object, and slot 1 is the JoinPoint.
        SubsamplingScaleImageView.applyBitmapConfigBody(
                (Bitmap.Config) state[0], (JoinPoint) state[1]);
        return null;
    }
}
