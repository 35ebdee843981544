/*
 * Carries one click on the cancel-confirm dialog through the aspect and on to its static click
 * body.
 */
package com.sybenor.sybenor.takeimage;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for CancelConfirmDialog.onClick: state is {dialog, view, joinPoint}.
 */
public class CancelConfirmDialogOnClickAdvice extends AroundClosure {

    public CancelConfirmDialogOnClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelConfirmDialog.onClickBody((CancelConfirmDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
