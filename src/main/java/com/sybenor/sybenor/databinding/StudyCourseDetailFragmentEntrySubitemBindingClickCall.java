/*
 * Wraps the entry subitem click dispatch as an AspectJ closure, so around advice can proceed into
 * it later with the captured listener, View and join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchClick for
 * StudyCourseDetailFragmentEntrySubitemBindingImpl.OnClickListenerImpl from its captured state.
 */
public class StudyCourseDetailFragmentEntrySubitemBindingClickCall extends AroundClosure {

    public StudyCourseDetailFragmentEntrySubitemBindingClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the listener at 0, the View at 1 and the JoinPoint at 2; a
        // wrong type at any slot throws ClassCastException. The args given to run are ignored, and
        // run always returns null.
        StudyCourseDetailFragmentEntrySubitemBindingImpl.OnClickListenerImpl.dispatchClick((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntrySubitemBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
