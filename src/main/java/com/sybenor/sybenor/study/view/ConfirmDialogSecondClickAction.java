/*
 * AspectJ around closure whose run reads state as [StudyConfirmDialogFragment$2 instance, clicked
 * View, join point] and passes them to its onCloseClick, returning null; its argument is ignored.
 */
package com.sybenor.sybenor.study.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogSecondClickAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyConfirmDialogFragment$2.onCloseClick((StudyConfirmDialogFragment$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public ConfirmDialogSecondClickAction(Object[] state) {
        super(state);
    }
}
