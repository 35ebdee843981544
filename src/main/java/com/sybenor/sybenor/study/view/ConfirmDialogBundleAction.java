/*
 * AspectJ around closure whose run reads state as [confirm dialog fragment, Bundle, join point]
 * and passes them to StudyConfirmDialogFragment.bindContent, returning null; its own argument is
 * ignored.
 */
package com.sybenor.sybenor.study.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogBundleAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyConfirmDialogFragment.bindContent((StudyConfirmDialogFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }

    public ConfirmDialogBundleAction(Object[] state) {
        super(state);
    }
}
