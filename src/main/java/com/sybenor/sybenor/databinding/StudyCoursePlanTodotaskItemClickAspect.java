/*
 * Lets AspectJ around advice resume
 * StudyCoursePlancTodotaskItemBindingImpl.OnClickListenerImpl.dispatchClick, taking the listener,
 * clicked View and JoinPoint from the captured state array.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCoursePlanTodotaskItemClickAspect extends AroundClosure {

    public StudyCoursePlanTodotaskItemClickAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        StudyCoursePlancTodotaskItemBindingImpl.OnClickListenerImpl.dispatchClick((StudyCoursePlancTodotaskItemBindingImpl.OnClickListenerImpl) state[0], (View) state[1], (JoinPoint) state[2]);
        // The click dispatch hands nothing back to the advice, so null is returned.
        return null;
    }
}
