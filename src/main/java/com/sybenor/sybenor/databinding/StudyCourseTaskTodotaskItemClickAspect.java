/*
 * Lets AspectJ around advice resume
 * StudyCourseTaskTodotaskItemBindingImpl.ClickListener.onClickBody, taking the listener, clicked
 * View and JoinPoint from the captured state array.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseTaskTodotaskItemClickAspect extends AroundClosure {

    public StudyCourseTaskTodotaskItemClickAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        StudyCourseTaskTodotaskItemBindingImpl.ClickListener.onClickBody((StudyCourseTaskTodotaskItemBindingImpl.ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // The click body yields nothing for the advice, so null is returned.
        return null;
    }
}
