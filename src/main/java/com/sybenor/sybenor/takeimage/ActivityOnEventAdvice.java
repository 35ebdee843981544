/*
 * Closure that forwards an event-center message to the activity: run takes the activity, the
 * EventCenterManager.EventMessage and the JoinPoint from state slots 0 to 2 and calls the static
 * onEventBody, returning null.
 */
package com.sybenor.sybenor.takeimage;

import com.sybelio.manager.EventCenterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOnEventAdvice extends AroundClosure {

    public ActivityOnEventAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity inst = (HomeWorkTakeImageActivity) objs[0];

        EventCenterManager.EventMessage msg = (EventCenterManager.EventMessage) objs[1];
        JoinPoint joinPoint = (JoinPoint) objs[2];
        HomeWorkTakeImageActivity.onEventBody(inst, msg, joinPoint);
        return null;
    }
}
