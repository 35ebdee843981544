/*
 * Resumes onFieldChangeAroundBody of StudyCourseDetailFragmentLessonTaskItem2BindingImpl for
 * AspectJ around advice with the binding, a boxed int, an Object, a boxed int and the join point
 * from indexes 0 to 4.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask2BindCallAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask2BindCallAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slots 1 and 3, slot 2 passes uncast, and
        // Conversions.booleanObject boxes the result.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonTaskItem2BindingImpl.onFieldChangeAroundBody((StudyCourseDetailFragmentLessonTaskItem2BindingImpl) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
