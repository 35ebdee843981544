package com.sybenor.sybenor.licence.young;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the woven onCreate lambda body of YoungLicenceConfirmDialog and boxes its result.
public class YoungConfirmAgreedInvoker extends AroundClosure {
    public YoungConfirmAgreedInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(YoungLicenceConfirmDialog.isAgreed((JoinPoint) state[0]));
    }
}
