/*
 * AspectJ around closure whose run reads state as [confirm dialog fragment, Context, join point]
 * and passes them to StudyConfirmDialogFragment.readArguments, returning null; its own argument is
 * ignored.
 */
package com.sybenor.sybenor.study.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogContextAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyConfirmDialogFragment.readArguments((StudyConfirmDialogFragment) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }

    public ConfirmDialogContextAction(Object[] state) {
        super(state);
    }
}
