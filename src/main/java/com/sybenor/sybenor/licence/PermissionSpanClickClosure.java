/*
 * AspectJ around-closure that unpacks its state array as a PermissionSpan, the clicked View and
 * the JoinPoint, and runs PermissionSpan.handleClick with them, returning null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionSpanClickClosure extends AroundClosure {
    public PermissionSpanClickClosure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceDialog.PermissionSpan.handleClick((LicenceDialog.PermissionSpan) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
