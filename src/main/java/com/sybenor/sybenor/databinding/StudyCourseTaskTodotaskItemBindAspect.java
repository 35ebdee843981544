/*
 * Lets AspectJ around advice resume StudyCourseTaskTodotaskItemBindingImpl.isFieldChangeHandled,
 * rebuilding its five arguments from the captured state array and boxing the boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseTaskTodotaskItemBindAspect extends AroundClosure {

    public StudyCourseTaskTodotaskItemBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slots 1 and 3 are boxed numbers unwrapped by Conversions.intValue; slot 2 is forwarded
        // as a plain Object.
        return Conversions.booleanObject(StudyCourseTaskTodotaskItemBindingImpl.isFieldChangeHandled((StudyCourseTaskTodotaskItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
