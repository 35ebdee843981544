/*
 * Lets AspectJ around advice resume StudyCoursePlancTodotaskItemBindingImpl.dispatchFieldChange,
 * rebuilding its five arguments from the captured state array and boxing the boolean result as an
 * Object.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCoursePlanTodotaskItemBindAspect extends AroundClosure {

    public StudyCoursePlanTodotaskItemBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slots 1 and 3 hold boxed numbers unwrapped by Conversions.intValue; slot 2 passes
        // through as a plain Object.
        return Conversions.booleanObject(StudyCoursePlancTodotaskItemBindingImpl.dispatchFieldChange((StudyCoursePlancTodotaskItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
