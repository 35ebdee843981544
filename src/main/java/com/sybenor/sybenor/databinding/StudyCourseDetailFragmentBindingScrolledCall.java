/*
 * Resumes onScrolled_aroundBody11 for OnRvScrolledListenerImpl on behalf of AspectJ around advice,
 * rebuilding the call from five captured state slots rather than run's argument.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onScrolled_aroundBody11 for
 * StudyCourseDetailFragmentBindingImpl.OnRvScrolledListenerImpl from its captured state.
 */
public class StudyCourseDetailFragmentBindingScrolledCall extends AroundClosure {

    public StudyCourseDetailFragmentBindingScrolledCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 and 3 are unboxed in order, so state values 3 and 7 arrive as the first and
        // second int arguments; the advice always gets null.
        StudyCourseDetailFragmentBindingImpl.OnRvScrolledListenerImpl.onScrolled_aroundBody11((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl.OnRvScrolledListenerImpl) state[0], (androidx.recyclerview.widget.RecyclerView) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
