/*
 * AspectJ around closure whose run reads state as [StudyConfirmDialogFragment$1 instance, clicked
 * View, join point] and passes them to its onLinkClick, returning null; its argument is ignored.
 */
package com.sybenor.sybenor.study.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogFirstClickAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyConfirmDialogFragment$1.onLinkClick((StudyConfirmDialogFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public ConfirmDialogFirstClickAction(Object[] state) {
        super(state);
    }
}
