/*
 * Resumes onChangeStudyCourseDetailInfoItemMDataDispatch for AspectJ around advice. The
 * constructor array must hold the binding, the MutableLiveData, a boxed int and the join point at
 * indexes 0 to 3, or the casts throw ClassCastException.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailInfoItemBindAdvice extends AroundClosure {
    public StudyCourseDetailInfoItemBindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the int argument and Conversions.booleanObject boxes the
        // boolean result, since run deals only in Objects; the os parameter is not read.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentInfoItemBindingImpl.onChangeStudyCourseDetailInfoItemMDataDispatch((StudyCourseDetailFragmentInfoItemBindingImpl) state[0],
                (MutableLiveData) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
