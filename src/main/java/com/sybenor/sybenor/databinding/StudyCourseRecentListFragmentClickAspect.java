/*
 * Lets AspectJ around advice resume
 * StudyCourseRecentListFragmentBindingImpl.OnClickListenerImpl.dispatchClick, pulling the
 * listener, clicked View and JoinPoint out of the captured state array.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseRecentListFragmentClickAspect extends AroundClosure {

    public StudyCourseRecentListFragmentClickAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The listener sits in slot 0 because the static body takes its target explicitly; null
        // goes back to the advice afterwards.
        StudyCourseRecentListFragmentBindingImpl.OnClickListenerImpl.dispatchClick((StudyCourseRecentListFragmentBindingImpl.OnClickListenerImpl) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
