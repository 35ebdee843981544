/*
 * Lets AspectJ around advice resume StudyCourseTaskActivityBindingImpl.dispatchFieldChange,
 * rebuilding its five arguments from the captured state array and boxing the boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseTaskActivityBindAspect extends AroundClosure {

    public StudyCourseTaskActivityBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slots 1 and 3 are boxed numbers unwrapped with Conversions.intValue, while slot 2 is
        // passed on uncast.
        return Conversions.booleanObject(StudyCourseTaskActivityBindingImpl.dispatchFieldChange((StudyCourseTaskActivityBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
