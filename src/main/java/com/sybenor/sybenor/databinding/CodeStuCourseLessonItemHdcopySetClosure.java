/*
 * AspectJ around-closure that replays the copy binding's item setter. Its run method hands the
 * binding from slot 0, the CodeStudyCourseLessonItemHD item from slot 1 and the join point from
 * slot 2 to bindViewModel, then returns null for the void call.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeStuCourseLessonItemHdcopySetClosure extends AroundClosure {
    public CodeStuCourseLessonItemHdcopySetClosure(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = getState();
        CodeStuCourseLessonItemHdcopyBindingImpl.bindViewModel((com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdcopyBindingImpl) state[0], (com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD) state[1], (JoinPoint) state[2]);
        return null;
    }
}
