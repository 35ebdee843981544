/*
 * Around-closure for wheel selections: run unboxes the index in state slot 1 with
 * Conversions.intValue and passes it, with the MineSelectGradeDialog$1 instance and JoinPoint, to
 * onItemSelectedAspect.
 */
package com.sybenor.sybenor.mine.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MineGradeItemClosure extends AroundClosure{
    public MineGradeItemClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MineSelectGradeDialog$1.onItemSelectedAspect((MineSelectGradeDialog$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
