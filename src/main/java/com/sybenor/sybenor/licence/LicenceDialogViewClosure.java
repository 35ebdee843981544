/*
 * AspectJ around-closure that unpacks its state array as the LicenceDialog, the clicked View and
 * the JoinPoint, and runs LicenceDialog.adviceOnClick with them, returning null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LicenceDialogViewClosure extends AroundClosure {
    public LicenceDialogViewClosure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceDialog.adviceOnClick((LicenceDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
