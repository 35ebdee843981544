/*
 * Serves click listeners of three binding types from one three-slot array: slot 0 is the listener,
 * slot 1 the clicked View and slot 2 the JoinPoint. run tests the listener against two nested
 * types in turn, calls the static body of the first one that matches, and otherwise treats it as
 * the phone-fragment listener. No value is passed back from any body, so run ends with null on
 * every path.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure shared by CodeStuCourseLessonItemBindingImpl.OnClickListenerImpl,
 * MainCourseTabPadFragmentAdItemItemBindingImpl.OnClickListenerImpl,
 * MainCourseTabPhoneFragmentBindingImpl.OnClickListenerImpl; the receiver in state[0] picks the
 * body to replay.
 */
public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] state) {
        super(state);
    }

    /**
     * The args parameter is ignored; all three values come from the array given at construction.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Example: a lesson-item listener in slot 0 passes this first test, so its handleClick
        // runs and the other two checks are never reached.
        if (state[0] instanceof CodeStuCourseLessonItemBindingImpl.OnClickListenerImpl) {
            CodeStuCourseLessonItemBindingImpl.OnClickListenerImpl.handleClick((com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
            return null;
        }
        // Reached only when slot 0 is not a lesson-item listener; a pad ad-item listener stops
        // here.
        if (state[0] instanceof MainCourseTabPadFragmentAdItemItemBindingImpl.OnClickListenerImpl) {
            MainCourseTabPadFragmentAdItemItemBindingImpl.OnClickListenerImpl.handleClick((com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemItemBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
            return null;
        }
        // Fallback for every receiver that matched neither test; the cast accepts only the
        // phone-fragment listener, so any other type throws ClassCastException here.
        MainCourseTabPhoneFragmentBindingImpl.OnClickListenerImpl.invokeOnClick((com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
