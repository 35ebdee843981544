/*
 * Replays the captured item getter when the around advice proceeds. The binding sits in state slot
 * 0 and the JoinPoint in slot 1.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays readStudyCourseDetailLessonTaskItem_aroundBody0 for
 * StudyCourseDetailFragmentLessonTaskItem2Binding from its captured state.
 */
public class LessonTaskItem2GetItemClosure extends AroundClosure {

    public LessonTaskItem2GetItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No conversion is needed because the getter already returns a reference. Whatever it
        // yields, including null, passes straight back to the advice.
        return StudyCourseDetailFragmentLessonTaskItem2Binding.readStudyCourseDetailLessonTaskItem_aroundBody0((StudyCourseDetailFragmentLessonTaskItem2Binding) state[0], (JoinPoint) state[1]);
    }
}
