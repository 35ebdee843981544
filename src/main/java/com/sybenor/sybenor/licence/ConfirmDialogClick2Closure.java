/*
 * AspectJ around-closure that unpacks its state array as LicenceConfirmDialog$2, the clicked View
 * and the JoinPoint, in that order, and runs onClickAroundBody with them, returning null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogClick2Closure extends AroundClosure {
    public ConfirmDialogClick2Closure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceConfirmDialog$2.onClickAroundBody((LicenceConfirmDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
