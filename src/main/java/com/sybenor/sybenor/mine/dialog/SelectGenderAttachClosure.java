/*
 * Around-closure that passes the saved SelectGenderDialogFragment, Activity and JoinPoint to
 * onAttachAdvice, which holds the real onAttach body; run returns null.
 */
package com.sybenor.sybenor.mine.dialog;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectGenderAttachClosure extends AroundClosure{
    public SelectGenderAttachClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectGenderDialogFragment.onAttachAdvice((SelectGenderDialogFragment) state[0], (Activity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
