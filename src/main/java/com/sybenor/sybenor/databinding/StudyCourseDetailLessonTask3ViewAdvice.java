/*
 * Resumes OnClickListenerImpl.onClickBody of the task-item-3 binding for AspectJ around advice,
 * with the listener, the View and the join point at indexes 0 to 2 of the stored array.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask3ViewAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask3ViewAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        StudyCourseDetailFragmentLessonTaskItem3BindingImpl.OnClickListenerImpl.onClickBody((StudyCourseDetailFragmentLessonTaskItem3BindingImpl.OnClickListenerImpl) state[0],
                (View) state[1], (JoinPoint) state[2]);
        // The body returns nothing, so run yields null.
        return null;
    }
}
