/*
 * Replays a click for the task box listener from a three-slot array (listener, View, JoinPoint)
 * and returns null, because nothing is passed back.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * XueStuStudyPlancTaskItemBoxBindingImpl.OnClickListenerImpl from its captured state.
 */
public class PlancTaskItemBoxClickClosure extends AroundClosure {

    public PlancTaskItemBoxClickClosure(Object[] state) {
        super(state);
    }

    /**
     * args is not read; a View-less or wrongly typed slot 1 still fails only at this cast.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuStudyPlancTaskItemBoxBindingImpl.OnClickListenerImpl.onClickAdvice((com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemBoxBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
