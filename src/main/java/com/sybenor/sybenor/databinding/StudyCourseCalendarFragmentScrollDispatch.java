/*
 * Resumes a RecyclerView scroll callback on OnRvScrolledListenerImpl for AspectJ around advice,
 * rebuilding the call from five captured state slots rather than from run's argument.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays dispatchOnScrolled for
 * StudyCourseCalendarFragmentBindingImpl.OnRvScrolledListenerImpl from its captured state.
 */
public class StudyCourseCalendarFragmentScrollDispatch extends AroundClosure {

    public StudyCourseCalendarFragmentScrollDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 and 3 are unboxed in place, so the two int arguments keep their slot order, for
        // example state values 3 then 7 arrive as first 3 and second 7; the advice always receives
        // null.
        StudyCourseCalendarFragmentBindingImpl.OnRvScrolledListenerImpl.dispatchOnScrolled((com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl.OnRvScrolledListenerImpl) state[0], (androidx.recyclerview.widget.RecyclerView) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
