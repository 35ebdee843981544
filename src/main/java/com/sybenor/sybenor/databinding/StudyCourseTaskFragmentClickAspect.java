/*
 * Lets AspectJ around advice resume
 * StudyCourseTaskFragmentBindingImpl.OnClickListenerImpl.dispatchOnClick, pulling the listener,
 * clicked View and JoinPoint from the captured state array.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseTaskFragmentClickAspect extends AroundClosure {

    public StudyCourseTaskFragmentClickAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        StudyCourseTaskFragmentBindingImpl.OnClickListenerImpl.dispatchOnClick((StudyCourseTaskFragmentBindingImpl.OnClickListenerImpl) state[0], (View) state[1], (JoinPoint) state[2]);
        // The click dispatch passes no value on, so the advice receives null.
        return null;
    }
}
