/*
 * Resumes MainCourseTabPhoneFragmentTaskItemBindingImpl.TaskItemClickListener.onClickDispatch for
 * an around advice with the listener, View and join point held in the closure state.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured state and runs the original click handler.
public class MainCourseTaskItemClickCall extends AroundClosure {
    public MainCourseTaskItemClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] priority) {
        Object[] state = this.state;
        MainCourseTabPhoneFragmentTaskItemBindingImpl.TaskItemClickListener.onClickDispatch((MainCourseTabPhoneFragmentTaskItemBindingImpl.TaskItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);

        // The dispatched call yields no value, so null is returned to satisfy run's Object
        // signature.
        return null;
    }
}
