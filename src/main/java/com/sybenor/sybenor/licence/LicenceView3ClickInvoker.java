package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven click body of LicenceView$3 for the around advice.
public class LicenceView3ClickInvoker extends AroundClosure {
    public LicenceView3ClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LicenceView$3.openYoungProtectAgreement((LicenceView$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
