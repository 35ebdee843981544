/*
 * AspectJ around-closure that unpacks its state array as LicenceConfirmDialog$4, the clicked View
 * and the JoinPoint, in that order, and runs onClickAroundBody with them, returning null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogClick4Closure extends AroundClosure {
    public ConfirmDialogClick4Closure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceConfirmDialog$4.onClickAroundBody((LicenceConfirmDialog$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
