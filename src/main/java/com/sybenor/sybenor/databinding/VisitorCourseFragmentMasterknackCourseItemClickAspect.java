/*
 * Lets AspectJ around advice resume
 * VisitorCourseFragmentMasterknackCourseItemBindingImpl.MasterKnackClickListener.dispatchClick,
 * pulling the listener, clicked View and JoinPoint out of the captured state array.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentMasterknackCourseItemClickAspect extends AroundClosure {

    public VisitorCourseFragmentMasterknackCourseItemClickAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        VisitorCourseFragmentMasterknackCourseItemBindingImpl.MasterKnackClickListener.dispatchClick((VisitorCourseFragmentMasterknackCourseItemBindingImpl.MasterKnackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // The click dispatch passes no value on, so the advice receives null.
        return null;
    }
}
