/*
 * Resumes onChangeStudyCourseDetailInfoItemMData1Dispatch for AspectJ around advice, reading the
 * binding, the MutableLiveData, a boxed int and the join point from indexes 0 to 3 of the array
 * the constructor stored.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailInfoItemUpdateAdvice extends AroundClosure {
    public StudyCourseDetailInfoItemUpdateAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The boolean result is boxed by Conversions.booleanObject so the advice's proceed can
        // return it as an Object.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentInfoItemBindingImpl.onChangeStudyCourseDetailInfoItemMData1Dispatch((StudyCourseDetailFragmentInfoItemBindingImpl) state[0],
                (MutableLiveData) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
