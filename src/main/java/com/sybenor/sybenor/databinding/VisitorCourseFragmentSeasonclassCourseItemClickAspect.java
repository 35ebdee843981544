/*
 * Lets AspectJ around advice resume
 * VisitorCourseFragmentSeasonclassCourseItemBindingImpl.OnClickListenerImpl.dispatchClick, taking
 * the listener, clicked View and JoinPoint from the captured state array.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentSeasonclassCourseItemClickAspect extends AroundClosure {

    public VisitorCourseFragmentSeasonclassCourseItemClickAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        VisitorCourseFragmentSeasonclassCourseItemBindingImpl.OnClickListenerImpl.dispatchClick((VisitorCourseFragmentSeasonclassCourseItemBindingImpl.OnClickListenerImpl) state[0], (View) state[1], (JoinPoint) state[2]);
        // The listener sits in slot 0 because the static body takes its target explicitly; null
        // goes back to the advice.
        return null;
    }
}
