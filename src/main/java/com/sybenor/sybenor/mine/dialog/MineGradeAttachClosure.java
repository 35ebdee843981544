/*
 * Around-closure whose run casts its saved state to MineSelectGradeDialog, Activity and JoinPoint,
 * in that order, and calls MineSelectGradeDialog.onAttachAspect, returning null.
 */
package com.sybenor.sybenor.mine.dialog;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineGradeAttachClosure extends AroundClosure{
    public MineGradeAttachClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MineSelectGradeDialog.onAttachAspect((MineSelectGradeDialog) state[0], (Activity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
