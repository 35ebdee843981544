/*
 * Resumes setLessonTaskActionsAroundBody of the task-item-2 binding for AspectJ around advice,
 * with the binding, a LessonTaskActions value and the join point at indexes 0 to 2 of the stored
 * array.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask2BindVoidAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask2BindVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        StudyCourseDetailFragmentLessonTaskItem2BindingImpl.setLessonTaskActionsAroundBody((StudyCourseDetailFragmentLessonTaskItem2BindingImpl) state[0],
                (StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions) state[1],
                (JoinPoint) state[2]);
        // The body returns nothing, so proceed receives null.
        return null;
    }
}
