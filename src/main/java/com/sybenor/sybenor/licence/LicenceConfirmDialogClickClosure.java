/*
 * AspectJ around-closure that unpacks its state array as the LicenceConfirmDialog, the clicked
 * View and the JoinPoint, and runs LicenceConfirmDialog.onClickAroundBody with them, returning
 * null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LicenceConfirmDialogClickClosure extends AroundClosure {
    public LicenceConfirmDialogClickClosure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceConfirmDialog.onClickAroundBody((LicenceConfirmDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
