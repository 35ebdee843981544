/*
 * AspectJ around-closure that unpacks its state array as LicenceDialog$3, the clicked View and the
 * JoinPoint, in that order, and runs handleYoungProtectClick with them, returning null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LicenceDialogClick3Closure extends AroundClosure {
    public LicenceDialogClick3Closure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceDialog$3.handleYoungProtectClick((LicenceDialog$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
