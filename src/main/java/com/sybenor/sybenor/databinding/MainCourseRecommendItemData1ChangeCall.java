/*
 * Replays the captured change handler when the around advice proceeds. It uses four state slots:
 * binding, MutableLiveData, a boxed int and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markMData1Dirty for
 * MainCourseTabPhoneFragmentRecommendItemBindingImpl from its captured state.
 */
public class MainCourseRecommendItemData1ChangeCall extends AroundClosure {

    public MainCourseRecommendItemData1ChangeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is unboxed before the call. The handler's boolean result is boxed with
        // Conversions.booleanObject, so the advice gets it back as an Object.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentRecommendItemBindingImpl.markMData1Dirty((MainCourseTabPhoneFragmentRecommendItemBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
