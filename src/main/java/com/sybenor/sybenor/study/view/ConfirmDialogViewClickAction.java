/*
 * AspectJ around closure whose run reads state as [confirm dialog fragment, clicked View, join
 * point] and passes them to StudyConfirmDialogFragment.onButtonClick, returning null; its argument
 * is ignored.
 */
package com.sybenor.sybenor.study.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogViewClickAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyConfirmDialogFragment.onButtonClick((StudyConfirmDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public ConfirmDialogViewClickAction(Object[] state) {
        super(state);
    }
}
