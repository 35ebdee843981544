/*
 * Invokes the static onChangeMainCourseTabFreeCourseItemMData0Body on the free-course item binding
 * with four captured values and boxes the boolean it returns for the advice chain.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onChangeMainCourseTabFreeCourseItemMData0Body for
 * MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl from its captured state.
 */
public class DataChangeClosure extends AroundClosure {

    public DataChangeClosure(Object[] state) {
        super(state);
    }

    /**
     * Unlike the five-slot field-change closures, this reads four slots: binding, MutableLiveData,
     * boxed int and JoinPoint. Args is unused.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl.onChangeMainCourseTabFreeCourseItemMData0Body((MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
