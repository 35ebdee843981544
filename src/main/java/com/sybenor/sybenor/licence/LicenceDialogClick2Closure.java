/*
 * AspectJ around-closure that unpacks its state array as LicenceDialog$2, the clicked View and the
 * JoinPoint, and runs LicenceDialog$2.handlePrivacyClick with them, returning null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LicenceDialogClick2Closure extends AroundClosure {
    public LicenceDialogClick2Closure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceDialog$2.handlePrivacyClick((LicenceDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
