/*
 * Rebuilds a captured field-change call when the around advice proceeds, and chooses the target by
 * the runtime type of the receiver. There are three binding classes, tested in order. Whichever
 * body runs, its boolean answer is boxed for the advice.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure shared by StudyCourseDetailFragmentLessonTaskItem1BindingImpl,
 * XueStuPlanLessonTaskItem1BindingImpl, XueStuPlancLessonTaskItem1BindingImpl; the receiver in
 * state[0] picks the body to replay.
 */
public class LessonTaskItem1FieldChangeClosure extends AroundClosure {

    /**
     * AroundClosure keeps this array. run expects the slots in this order: receiver, an int, the
     * changed Object, a second int, then the JoinPoint.
     */
    public LessonTaskItem1FieldChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A receiver that matches neither of the first two checks falls to the last branch. There
        // the cast throws ClassCastException unless the receiver is a
        // XueStuPlancLessonTaskItem1BindingImpl.
        if (state[0] instanceof StudyCourseDetailFragmentLessonTaskItem1BindingImpl) {
            // Conversions.intValue unboxes the two int slots. Conversions.booleanObject boxes the
            // result, because run must return Object.
            return Conversions.booleanObject(StudyCourseDetailFragmentLessonTaskItem1BindingImpl.onFieldChange_aroundBody2((StudyCourseDetailFragmentLessonTaskItem1BindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
        }
        if (state[0] instanceof XueStuPlanLessonTaskItem1BindingImpl) {
            return Conversions.booleanObject(XueStuPlanLessonTaskItem1BindingImpl.onFieldChangeBody((XueStuPlanLessonTaskItem1BindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
        }
        return Conversions.booleanObject(XueStuPlancLessonTaskItem1BindingImpl.onFieldChangeBody((XueStuPlancLessonTaskItem1BindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
