/*
 * Resumes MainCourseTabPhoneFragmentRecommendItemBindingImpl.markMDataDirty from an around advice
 * using its captured arguments, and returns the boolean result boxed.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: unpacks the captured state and runs the original method body.
public class MainCourseRecommendItemLiveDataACall extends AroundClosure {
    public MainCourseRecommendItemLiveDataACall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] priority) {
        Object[] state = this.state;
        // The expected layout is state[0] binding, state[1] LiveData, state[2] boxed int and
        // state[3] join point; state[2] is unboxed with Conversions.intValue.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentRecommendItemBindingImpl.markMDataDirty((MainCourseTabPhoneFragmentRecommendItemBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
