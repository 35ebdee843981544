/*
 * Around-closure that resumes setting a StudyCoursePlanLessonItem on
 * XueStuPlanLessonItemBindingImpl through applySetStudyCoursePlanLessonItem.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlanLessonItemViewCall extends AroundClosure {
    public PlanLessonItemViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the binding, slot 1 the lesson item from StudyCoursePlanFragmentViewModel and
        // slot 2 the JoinPoint.
        XueStuPlanLessonItemBindingImpl.applySetStudyCoursePlanLessonItem((XueStuPlanLessonItemBindingImpl)state[0], (StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem)state[1], (JoinPoint) state[2]);
        // No value from the setter is passed back, so null is returned.
        return null;
    }
}
