/*
 * Lets an around advice resume onClickAdvice for the box click listener from a three-slot array of
 * listener, clicked View and join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * XueStuStudyPlanTaskItemBoxBindingImpl.BoxClickListener from its captured state.
 */
public class StudyPlanTaskItemBoxClickAdvice extends AroundClosure {

    public StudyPlanTaskItemBoxClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Null is returned after the call, whose result, if any, is not kept.
        XueStuStudyPlanTaskItemBoxBindingImpl.BoxClickListener.onClickAdvice((com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemBoxBindingImpl.BoxClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
