/*
 * Replays dispatchClick of CodeStuCourseLessonItemHdcopyBindingImpl.ItemClickListener with the
 * listener, View and JoinPoint captured in state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchClick for
 * CodeStuCourseLessonItemHdcopyBindingImpl.ItemClickListener from its captured state.
 */
public class LessonItemHdcopyClickAdvice extends AroundClosure {

    public LessonItemHdcopyClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null after the void body; args is ignored, so a caller of run cannot substitute
        // another View.
        CodeStuCourseLessonItemHdcopyBindingImpl.ItemClickListener.dispatchClick((com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdcopyBindingImpl.ItemClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
