/*
 * Lets AspectJ around advice resume
 * VisitorCourseFragmentCourseLabelItemBindingImpl.dispatchFieldChange, rebuilding its five
 * arguments from the captured state array and wrapping the boolean result via
 * Conversions.booleanObject.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentCourseLabelItemBindAspect extends AroundClosure {

    public VisitorCourseFragmentCourseLabelItemBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slot 0 must be the binding instance, because the static body receives its target as a
        // parameter.
        return Conversions.booleanObject(VisitorCourseFragmentCourseLabelItemBindingImpl.dispatchFieldChange((VisitorCourseFragmentCourseLabelItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
