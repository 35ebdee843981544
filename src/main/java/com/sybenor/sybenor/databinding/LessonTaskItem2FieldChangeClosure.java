/*
 * Replays the captured field-change body when the around advice proceeds. The state array holds
 * five slots in this order: binding, an int, the changed Object, a second int, then the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onFieldChangeBody for XueStuPlancLessonTaskItem2BindingImpl from its
 * captured state.
 */
public class LessonTaskItem2FieldChangeClosure extends AroundClosure {

    public LessonTaskItem2FieldChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int slots are unboxed with Conversions.intValue. The boolean the body returns is
        // boxed again, since run's return type is Object.
        return Conversions.booleanObject(XueStuPlancLessonTaskItem2BindingImpl.onFieldChangeBody((XueStuPlancLessonTaskItem2BindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
