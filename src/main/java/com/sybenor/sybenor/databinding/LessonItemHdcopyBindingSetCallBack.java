/*
 * Defers bindViewModel for CodeStuCourseLessonItemHdcopyBindingImpl so an around advice can run
 * it; state holds the binding, the CodeStudyCourseLessonItemHD item and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays bindViewModel for CodeStuCourseLessonItemHdcopyBindingImpl from its
 * captured state.
 */
public class LessonItemHdcopyBindingSetCallBack extends AroundClosure {

    public LessonItemHdcopyBindingSetCallBack(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is cast to the nested CodeStudyCourseLessonItemHD type; the body is void, so run
        // returns null.
        CodeStuCourseLessonItemHdcopyBindingImpl.bindViewModel((CodeStuCourseLessonItemHdcopyBindingImpl) state[0], (com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD) state[1], (JoinPoint) state[2]);
        return null;
    }
}
