/*
 * PermissionDialogFragment.onActivityCreated fills the state array with the fragment, the
 * saved-state Bundle and the JoinPoint. When Hugo's advice proceeds, run hands them to setupDialog
 * and returns null.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionActivityCreatedClosure extends AroundClosure {
    public PermissionActivityCreatedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        PermissionDialogFragment.setupDialog((PermissionDialogFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
