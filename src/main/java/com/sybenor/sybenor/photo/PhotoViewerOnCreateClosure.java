/*
 * Around-closure that runs PhotoViewerActivity.onCreateImpl with the Bundle and join point packed
 * by the onCreate wrapper.
 */
package com.sybenor.sybenor.photo;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewerOnCreateClosure extends AroundClosure {
    public PhotoViewerOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds activity, saved Bundle and join point, matching the array built in
        // onCreate.
        Object[] state = this.state;
        ((PhotoViewerActivity)state[0]).onCreateImpl((Bundle)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
