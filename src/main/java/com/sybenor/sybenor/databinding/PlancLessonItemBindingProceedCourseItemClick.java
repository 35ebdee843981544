/*
 * Lets around advice proceed into bindLessonItem, handing it the stored lesson binding, a
 * StudyCoursePlanCLessonItem from the view model and the join point; no unboxing is needed since
 * no primitives are involved.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedCourseItemClick extends AroundClosure {
    public PlancLessonItemBindingProceedCourseItemClick(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        XueStuPlancLessonItemBindingImpl.bindLessonItem((XueStuPlancLessonItemBindingImpl) ajc$state[0], (StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem) ajc$state[1], (JoinPoint) ajc$state[2]);
        // bindLessonItem is void, so null goes back to the advice.
        return null;
    }
}
