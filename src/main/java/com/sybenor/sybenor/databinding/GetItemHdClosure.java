package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays readItemHd for CodeStuCourseLessonItemHdBinding from its captured
 * state.
 */
public class GetItemHdClosure extends AroundClosure {

    public GetItemHdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CodeStuCourseLessonItemHdBinding.readItemHd((CodeStuCourseLessonItemHdBinding) state[0], (JoinPoint) state[1]);
    }
}
