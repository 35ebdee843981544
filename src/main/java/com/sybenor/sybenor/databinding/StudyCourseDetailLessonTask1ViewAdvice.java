/*
 * Resumes TaskClickListener.onClickAroundBody of the task-item-1 binding for AspectJ around
 * advice, with the listener, the View and the join point at indexes 0 to 2 of the stored array.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask1ViewAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask1ViewAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        StudyCourseDetailFragmentLessonTaskItem1BindingImpl.TaskClickListener.onClickAroundBody((StudyCourseDetailFragmentLessonTaskItem1BindingImpl.TaskClickListener) state[0],
                (View) state[1], (JoinPoint) state[2]);
        // The body is void, so run returns null.
        return null;
    }
}
