package com.sybenor.sybenor.licence.young;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body that forwards the click to the confirm dialog's listener.
public class YoungConfirmClickDispatchInvoker extends AroundClosure {
    public YoungConfirmClickDispatchInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YoungLicenceConfirmDialog.dispatchClickListener((YoungLicenceConfirmDialog) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
