/*
 * AspectJ around-closure that unpacks its state array as the LicenceConfirmDialog, the creation
 * Bundle and the JoinPoint, and runs LicenceConfirmDialog.onCreateAroundBody with them, returning
 * null.
 */
package com.sybenor.sybenor.licence;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogCreateClosure extends AroundClosure {
    public ConfirmDialogCreateClosure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceConfirmDialog.onCreateAroundBody((LicenceConfirmDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
