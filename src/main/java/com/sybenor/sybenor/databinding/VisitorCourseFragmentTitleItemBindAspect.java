/*
 * Lets AspectJ around advice resume VisitorCourseFragmentTitleItemBindingImpl.fieldChangeAdvice,
 * rebuilding its five arguments from the captured state array and boxing the boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentTitleItemBindAspect extends AroundClosure {

    public VisitorCourseFragmentTitleItemBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slots 1 and 3 are boxed numbers unwrapped by Conversions.intValue; slot 2 passes through
        // uncast.
        return Conversions.booleanObject(VisitorCourseFragmentTitleItemBindingImpl.fieldChangeAdvice((VisitorCourseFragmentTitleItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2],Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
