/*
 * Serves field-change calls for four binding types from a five-slot array: slot 0 the binding,
 * slots 1 and 3 boxed ints, slot 2 an arbitrary Object and slot 4 the JoinPoint. run checks slot 0
 * against three binding types in order, calls the static body of the first match and otherwise
 * falls through to the recent-course binding. Each branch boxes the boolean the body returns.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure shared by CodeStuCourseLessonItemBindingImpl,
 * MainCourseTabPadFragmentAdItemItemBindingImpl,
 * MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl,
 * StudyCourseFragmentRecentCourseItemBindingImpl; the receiver in state[0] picks the body to
 * replay.
 */
public class OnFieldChangeClosure extends AroundClosure {

    public OnFieldChangeClosure(Object[] state) {
        super(state);
    }

    /**
     * Example: with a pad ad-item binding, 3, some value, 0 and a join point, the first test fails
     * and the second calls skipFieldChange with exactly those values.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof CodeStuCourseLessonItemBindingImpl) {
            // Slot 2 is passed on as a plain Object without a cast, while slots 1 and 3 are
            // unboxed to int.
            return Conversions.booleanObject(CodeStuCourseLessonItemBindingImpl.handleFieldChange((CodeStuCourseLessonItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
        }
        if (state[0] instanceof MainCourseTabPadFragmentAdItemItemBindingImpl) {
            return Conversions.booleanObject(MainCourseTabPadFragmentAdItemItemBindingImpl.skipFieldChange((MainCourseTabPadFragmentAdItemItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
        }
        // Reached only after the lesson-item and pad ad-item tests have both failed.
        if (state[0] instanceof MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl) {
            return Conversions.booleanObject(MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl.onFieldChange_aroundBody1$advice((MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
        }
        // Any receiver outside the three tested types is cast to the recent-course binding, so a
        // fifth type throws ClassCastException instead of being skipped.
        return Conversions.booleanObject(StudyCourseFragmentRecentCourseItemBindingImpl.onFieldChangeBody((StudyCourseFragmentRecentCourseItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
