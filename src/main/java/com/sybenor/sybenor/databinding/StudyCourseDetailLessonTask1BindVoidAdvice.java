/*
 * Resumes setLessonTaskActionsAroundBody of the task-item-1 binding for AspectJ around advice,
 * passing the binding, a LessonTaskActions value and the join point from indexes 0 to 2 of the
 * stored array.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask1BindVoidAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask1BindVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        StudyCourseDetailFragmentLessonTaskItem1BindingImpl.setLessonTaskActionsAroundBody((StudyCourseDetailFragmentLessonTaskItem1BindingImpl) state[0],
                (StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions) state[1],
                (JoinPoint) state[2]);
        // The body is void, so proceed gets null back.
        return null;
    }
}
