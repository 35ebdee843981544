/*
 * Lets AspectJ around advice resume
 * VisitorCourseFragmentCourseTeacherItemBindingImpl.dispatchFieldChange, rebuilding its five
 * arguments from the captured state array and wrapping the boolean result via
 * Conversions.booleanObject.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentCourseTeacherItemBindAspect extends AroundClosure {

    public VisitorCourseFragmentCourseTeacherItemBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slots 1 and 3 arrive boxed and are unwrapped with Conversions.intValue before the call.
        return Conversions.booleanObject(VisitorCourseFragmentCourseTeacherItemBindingImpl.dispatchFieldChange((VisitorCourseFragmentCourseTeacherItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
