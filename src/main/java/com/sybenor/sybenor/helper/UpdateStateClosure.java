package com.sybenor.sybenor.helper;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect closure for onUpdateStateListener. Its state holds the listener instance, the boxed
 * update type (unboxed through Conversions.intValue), the info text and the join point, in that
 * order, and all are passed to handleUpdateState.
 */
public class UpdateStateClosure extends AroundClosure {
    public UpdateStateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        UpdateStateListenerImpl listenerImpl = (UpdateStateListenerImpl) this.state[0];
        int updateType = org.aspectj.runtime.internal.Conversions.intValue(this.state[1]);
        String info = (String) this.state[2];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[3];
        UpdateStateListenerImpl.handleUpdateState(listenerImpl, updateType, info, joinPoint);
        return null;
    }
}
