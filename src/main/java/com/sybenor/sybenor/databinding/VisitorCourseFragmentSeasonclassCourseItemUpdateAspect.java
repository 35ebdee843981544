/*
 * Lets AspectJ around advice resume
 * VisitorCourseFragmentSeasonclassCourseItemBindingImpl.applyVisitorSeasonClassCourseItem, casting
 * the binding, a VisitorCourseViewModel.VisitorSeasonClassCourseItem and the JoinPoint out of the
 * captured state array.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentSeasonclassCourseItemUpdateAspect extends AroundClosure {

    public VisitorCourseFragmentSeasonclassCourseItemUpdateAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        VisitorCourseFragmentSeasonclassCourseItemBindingImpl.applyVisitorSeasonClassCourseItem((VisitorCourseFragmentSeasonclassCourseItemBindingImpl) state[0], (VisitorCourseViewModel.VisitorSeasonClassCourseItem) state[1], (JoinPoint) state[2]);
        // Slot 1 must hold the view-model item type or the cast throws ClassCastException; the
        // call passes no value on, so null is returned.
        return null;
    }
}
