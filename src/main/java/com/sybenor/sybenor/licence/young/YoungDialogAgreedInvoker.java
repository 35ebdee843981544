package com.sybenor.sybenor.licence.young;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the woven onCreate lambda body of YoungLicenceDialog and boxes its result.
public class YoungDialogAgreedInvoker extends AroundClosure {
    public YoungDialogAgreedInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(YoungLicenceDialog.isAgreed((JoinPoint) state[0]));
    }
}
