/*
 * Around-closure whose run casts state to SelectGenderDialogFragment, View and JoinPoint and calls
 * onClickAdvice, the real click handler; run's parameter is unused.
 */
package com.sybenor.sybenor.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectGenderClickClosure extends AroundClosure{
    public SelectGenderClickClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectGenderDialogFragment.onClickAdvice((SelectGenderDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
