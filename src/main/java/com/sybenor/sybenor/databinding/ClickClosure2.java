/*
 * Passes three captured slots (listener, clicked View, join point) to the static click body and
 * returns null, because that body yields no value.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClick_aroundBody0 for
 * XueStuTaskLessonTaskItem1BindingImpl.OnClickListenerImpl from its captured state.
 */
public class ClickClosure2 extends AroundClosure {

    public ClickClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read by fixed index and args is ignored, so the array must hold these three
        // types in this order.
        XueStuTaskLessonTaskItem1BindingImpl.OnClickListenerImpl.onClick_aroundBody0((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1BindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
