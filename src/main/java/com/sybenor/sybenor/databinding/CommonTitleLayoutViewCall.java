/*
 * Replays a click on the title layout's CommonTitleClickListener by passing the captured listener,
 * View and JoinPoint to its static onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * XueStuCourseCommonTitleLayoutBindingImpl.CommonTitleClickListener from its captured state.
 */
public class CommonTitleLayoutViewCall extends AroundClosure {

    public CommonTitleLayoutViewCall(Object[] state) {
        super(state);
    }

    /**
     * Three slots are read in order. Run yields null because no result from onClickAdvice is
     * passed back to the caller.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuCourseCommonTitleLayoutBindingImpl.CommonTitleClickListener.onClickAdvice((com.sybenor.sybenor.databinding.XueStuCourseCommonTitleLayoutBindingImpl.CommonTitleClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
