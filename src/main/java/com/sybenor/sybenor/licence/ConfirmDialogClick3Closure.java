/*
 * AspectJ around-closure that unpacks its state array as LicenceConfirmDialog$3, the clicked View
 * and the JoinPoint, in that order, and runs onClickAroundBody with them, returning null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogClick3Closure extends AroundClosure {
    public ConfirmDialogClick3Closure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceConfirmDialog$3.onClickAroundBody((LicenceConfirmDialog$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
