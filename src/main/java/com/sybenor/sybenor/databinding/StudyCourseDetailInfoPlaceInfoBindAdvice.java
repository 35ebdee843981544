/*
 * Lets an around advice resume the wrapped markInfoLayoutDirty call. The constructor keeps a
 * four-slot array, and run() reads it back as binding, item binding, int and join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markInfoLayoutDirty for
 * StudyCourseDetailFragmentInfoPlaceItemBindingImpl from its captured state.
 */
public class StudyCourseDetailInfoPlaceInfoBindAdvice extends AroundClosure {

    public StudyCourseDetailInfoPlaceInfoBindAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int slot is unboxed with Conversions.intValue, and the boolean result is boxed
        // because run() must return Object. A slot of the wrong type fails its cast.
        return Conversions.booleanObject(StudyCourseDetailFragmentInfoPlaceItemBindingImpl.markInfoLayoutDirty((StudyCourseDetailFragmentInfoPlaceItemBindingImpl) state[0], (StudyCourseDetailFragmentInfoItemBinding) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
