/*
 * Wraps one call to a static setter of the item-4 binding; the stored array supplies the receiver,
 * the live data, an int and the JoinPoint, and the boolean answer comes back boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays setDirtyBit4 for
 * MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl from its captured state.
 */
public class OnChangeData2Closure extends AroundClosure {

    public OnChangeData2Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is unboxed with Conversions.intValue before the call, so it must hold a boxed
        // number rather than any other object.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.setDirtyBit4((MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
