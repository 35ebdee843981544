/*
 * Resumes OnClickListenerImpl.dispatchClick of the teacher-item binding for AspectJ around advice.
 * The stored array holds the listener, the View and the join point at indexes 0 to 2.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailInfoTeacherViewAdvice extends AroundClosure {
    public StudyCourseDetailInfoTeacherViewAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        StudyCourseDetailFragmentInfoTeacherItemBindingImpl.OnClickListenerImpl.dispatchClick((StudyCourseDetailFragmentInfoTeacherItemBindingImpl.OnClickListenerImpl) state[0],
                (View) state[1], (JoinPoint) state[2]);
        // The body is void, so proceed receives null.
        return null;
    }
}
