/*
 * Resumes onScrollStateChanged_aroundBody13 for OnRvScrollStateListenerImpl on behalf of AspectJ
 * around advice, with listener, RecyclerView, int and JoinPoint from four captured state slots.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onScrollStateChanged_aroundBody13 for
 * StudyCourseDetailFragmentBindingImpl.OnRvScrollStateListenerImpl from its captured state.
 */
public class StudyCourseDetailFragmentBindingScrollStateCall extends AroundClosure {

    public StudyCourseDetailFragmentBindingScrollStateCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 arrives boxed and is unboxed by Conversions.intValue; the advice always receives
        // null back, whatever the listener body does.
        StudyCourseDetailFragmentBindingImpl.OnRvScrollStateListenerImpl.onScrollStateChanged_aroundBody13((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl.OnRvScrollStateListenerImpl) state[0], (androidx.recyclerview.widget.RecyclerView) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
