/*
 * Around-closure that Hugo's advice runs for the open button; it calls openThirdPartyImpl with
 * activity, view and join point.
 */
package com.sybenor.sybenor.photo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewerOpenClosure extends AroundClosure {
    public PhotoViewerOpenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order of state follows the array built in onOpenThirdPartyClick.
        PhotoViewerActivity.openThirdPartyImpl((PhotoViewerActivity)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
