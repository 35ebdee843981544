/*
 * Closure created by CancelConfirmDialog.onCreate: on proceed, run passes the dialog, saved-state
 * Bundle and JoinPoint to onCreateBody, which sets the layout and wires the buttons.
 */
package com.sybenor.sybenor.takeimage;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelConfirmDialogOnCreateAdvice extends AroundClosure {

    public CancelConfirmDialogOnCreateAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        CancelConfirmDialog.onCreateBody((CancelConfirmDialog) objs[0]
                , (Bundle) objs[1]
                , (JoinPoint) objs[2]);
        return null;
    }
}
