/*
 * Lets around advice proceed into OnRvScrolledListenerImpl.dispatchOnScrolled of
 * StudyCourseCalendarFragmentBindingImpl, passing the listener, RecyclerView, two ints and the
 * JoinPoint captured in state.
 */
package com.sybenor.sybenor.databinding;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class StudyCourseCalendarFragmentRecyclerDispatch extends AroundClosure {
    public StudyCourseCalendarFragmentRecyclerDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slots 2 and 3 are unboxed with Conversions.intValue in that order, and a null in either
        // arrives as 0.
        StudyCourseCalendarFragmentBindingImpl.OnRvScrolledListenerImpl.dispatchOnScrolled(((StudyCourseCalendarFragmentBindingImpl.OnRvScrolledListenerImpl) state[0]), (RecyclerView) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        // Whatever dispatchOnScrolled does, run returns null to the advice.
        return null;
    }
}
