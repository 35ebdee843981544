/*
 * Four stored values go, in order, to a static method of the item-2 binding: the receiver, a
 * MutableLiveData, an int and the JoinPoint; the method's boolean comes back as a Boolean object.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onChangeMainCourseTabFreeCourseItemMData0_aroundBody5$advice for
 * MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl from its captured state.
 */
public class OnChangeMData0Closure extends AroundClosure {

    /**
     * run casts each slot only when it is used, so a wrongly ordered array is not caught here but
     * fails later with ClassCastException.
     */
    public OnChangeMData0Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; slot 2 is unboxed to int before the call.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl.onChangeMainCourseTabFreeCourseItemMData0_aroundBody5$advice((MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
