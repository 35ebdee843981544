package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//around-closure: runs the woven method body with the captured arguments
public class MineTabFragmentLandClickDispatch extends AroundClosure {
    public MineTabFragmentLandClickDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slot 0 must be a OnClickListenerImpl, slot 1 the View and slot 2 the join point.
        // Always returns null.
        MineTabFragmentLandBindingImpl.OnClickListenerImpl.forwardClick(((MineTabFragmentLandBindingImpl.OnClickListenerImpl) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
