/*
 * Lets AspectJ around advice resume
 * VisitorCourseFragmentSeasonclassCourseItemBinding.invokeAroundBody from a binding and JoinPoint
 * held in the captured state array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentSeasonclassCourseItemStaticAspect extends AroundClosure {

    public VisitorCourseFragmentSeasonclassCourseItemStaticAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // That body already returns an Object, so its result is passed back to the advice unboxed
        // and unconverted.
        return VisitorCourseFragmentSeasonclassCourseItemBinding.invokeAroundBody((VisitorCourseFragmentSeasonclassCourseItemBinding) state[0], (JoinPoint) state[1]);

    }
}
