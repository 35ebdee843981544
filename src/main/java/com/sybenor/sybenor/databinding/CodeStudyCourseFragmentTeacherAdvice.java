/*
 * Rebuilds a markTeacherDirty call on CodeStudyCourseFragmentBindingImpl from four captured slots
 * and boxes the result, so AspectJ's proceed returns an Object.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markTeacherDirty for CodeStudyCourseFragmentBindingImpl from its
 * captured state.
 */
public class CodeStudyCourseFragmentTeacherAdvice extends AroundClosure {

    public CodeStudyCourseFragmentTeacherAdvice(Object[] state) {
        super(state);
    }

    /**
     * Reads only the captured state. A mismatch in slot order or type surfaces as a
     * ClassCastException inside this method.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(CodeStudyCourseFragmentBindingImpl.markTeacherDirty((CodeStudyCourseFragmentBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
