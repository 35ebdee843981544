package com.sybenor.sybenor.helper;

import org.aspectj.b.a.a_2;

/**
 * Slots are 0 listener impl, 1 boxed updateType, 2 info, 3 joinPoint, filled by
 * onUpdateStateListener.
 */
public class UpdateStateClosure extends a_2 {
    public UpdateStateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        UpdateStateListenerImpl listenerImpl = (UpdateStateListenerImpl) this.state[0];
        int updateType = org.aspectj.b.a.e.a(this.state[1]);
        String info = (String) this.state[2];
        org.aspectj.lang.c joinPoint = (org.aspectj.lang.c) this.state[3];
        UpdateStateListenerImpl.handleUpdateState(listenerImpl, updateType, info, joinPoint);
        return null;
    }
}
