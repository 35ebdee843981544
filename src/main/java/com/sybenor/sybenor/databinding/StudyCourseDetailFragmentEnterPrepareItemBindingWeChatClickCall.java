/*
 * Wraps the WeChat click handler as an AspectJ closure, so around advice can proceed into it later
 * with the listener, the clicked View and the join point fixed when the closure is built.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onWeChatClickAspect for
 * StudyCourseDetailFragmentEnterPrepareItemBindingImpl.WeChatClickListener from its captured
 * state.
 */
public class StudyCourseDetailFragmentEnterPrepareItemBindingWeChatClickCall extends AroundClosure {

    public StudyCourseDetailFragmentEnterPrepareItemBindingWeChatClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the listener at 0, the View at 1 and the JoinPoint at 2, or a
        // cast throws ClassCastException. The args given to run are never read, and run always
        // returns null.
        StudyCourseDetailFragmentEnterPrepareItemBindingImpl.WeChatClickListener.onWeChatClickAspect((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEnterPrepareItemBindingImpl.WeChatClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
