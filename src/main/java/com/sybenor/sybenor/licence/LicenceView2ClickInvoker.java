package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven click body of LicenceView$2 for the around advice.
public class LicenceView2ClickInvoker extends AroundClosure {
    public LicenceView2ClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LicenceView$2.openPrivacyPolicy((LicenceView$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
