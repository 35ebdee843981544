/*
 * Around-closure that Hugo's advice runs for onCloseWarningClick; it calls hideCopyRightWarning
 * with the activity, view and join point stored by that wrapper.
 */
package com.sybenor.sybenor.photo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewerCloseWarningClosure extends AroundClosure {
    public PhotoViewerCloseWarningClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        PhotoViewerActivity.hideCopyRightWarning((PhotoViewerActivity)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        // hideCopyRightWarning is void, so run returns null.
        return null;
    }
}
