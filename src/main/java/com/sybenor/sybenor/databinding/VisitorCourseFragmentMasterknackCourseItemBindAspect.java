/*
 * Lets AspectJ around advice resume
 * VisitorCourseFragmentMasterknackCourseItemBindingImpl.dispatchFieldChange, casting the binding,
 * two boxed ints, an Object and the JoinPoint back out of the captured state array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentMasterknackCourseItemBindAspect extends AroundClosure {

    public VisitorCourseFragmentMasterknackCourseItemBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The primitive boolean result is boxed so it can pass back through the Object return of
        // run.
        return Conversions.booleanObject(VisitorCourseFragmentMasterknackCourseItemBindingImpl.dispatchFieldChange((VisitorCourseFragmentMasterknackCourseItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
