/*
 * AspectJ around-closure that replays the HD lesson-item setter. Its run method passes the binding
 * from slot 0, the CodeStudyCourseLessonItemHD item from slot 1 and the join point from slot 2 to
 * setCodeStudyCourseLessonItemHdBody, then returns null.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeStuCourseLessonItemHdSetClosure extends AroundClosure {
    public CodeStuCourseLessonItemHdSetClosure(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = getState();
        CodeStuCourseLessonItemHdBindingImpl.setCodeStudyCourseLessonItemHdBody((com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdBindingImpl) state[0], (com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD) state[1], (JoinPoint) state[2]);
        return null;
    }
}
