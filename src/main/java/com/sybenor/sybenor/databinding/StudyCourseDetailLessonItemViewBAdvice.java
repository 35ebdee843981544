/*
 * Resumes OnClickListenerImpl1.onClickAroundBody (not OnClickListenerImpl) of the lesson-item
 * binding for AspectJ around advice. The stored array holds the listener, the View and the join
 * point in that order.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonItemViewBAdvice extends AroundClosure {
    public StudyCourseDetailLessonItemViewBAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        StudyCourseDetailFragmentLessonItemBindingImpl.OnClickListenerImpl1.onClickAroundBody((StudyCourseDetailFragmentLessonItemBindingImpl.OnClickListenerImpl1) state[0],
                (View) state[1], (JoinPoint) state[2]);
        // Returns null because the body yields no value.
        return null;
    }
}
