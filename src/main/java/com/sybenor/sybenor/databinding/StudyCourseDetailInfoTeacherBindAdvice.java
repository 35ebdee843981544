/*
 * Resumes handleFieldChange on the teacher-item binding for AspectJ around advice, using a
 * five-slot array: binding, boxed int, an uncast Object, boxed int, join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailInfoTeacherBindAdvice extends AroundClosure {
    public StudyCourseDetailInfoTeacherBindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slots 1 and 3, and the boolean the body returns is boxed
        // with Conversions.booleanObject.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentInfoTeacherItemBindingImpl.handleFieldChange((StudyCourseDetailFragmentInfoTeacherItemBindingImpl) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
