/*
 * Lets AspectJ around advice resume
 * VisitorCourseFragmentSeasonclassCourseItemBindingImpl.handleFieldChange, rebuilding its five
 * arguments from the captured state array and boxing the boolean result as an Object.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentSeasonclassCourseItemBindAspect extends AroundClosure {

    public VisitorCourseFragmentSeasonclassCourseItemBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Expects five slots: binding, boxed int, Object, boxed int, JoinPoint; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        return Conversions.booleanObject(VisitorCourseFragmentSeasonclassCourseItemBindingImpl.handleFieldChange((VisitorCourseFragmentSeasonclassCourseItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
