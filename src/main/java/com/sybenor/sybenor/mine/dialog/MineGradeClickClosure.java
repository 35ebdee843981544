/*
 * Around-closure that calls MineSelectGradeDialog.onClickAspect with the dialog, View and
 * JoinPoint held in state; casting fails if the slots are packed differently.
 */
package com.sybenor.sybenor.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineGradeClickClosure extends AroundClosure{
    public MineGradeClickClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MineSelectGradeDialog.onClickAspect((MineSelectGradeDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
