/*
 * AspectJ around closure whose run reads state as [outline fragment, EventMessage, join point] and
 * passes them to StudyOutlineMaterialFragment.onHandleEvent, returning null; its own argument is
 * ignored.
 */
package com.sybenor.sybenor.study.view;

import com.sybelio.manager.EventCenterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OutlineFragmentEventAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialFragment.onHandleEvent((StudyOutlineMaterialFragment) state[0], (EventCenterManager.EventMessage<?>) state[1], (JoinPoint) state[2]);
        return null;
    }

    public OutlineFragmentEventAction(Object[] state) {
        super(state);
    }
}
