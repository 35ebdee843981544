package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//around-closure: runs the woven method body with the captured arguments
public class MineTabFragmentLandClickDispatchC extends AroundClosure {
    public MineTabFragmentLandClickDispatchC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slot 0 must be a OnClickListenerImpl2, slot 1 the View and slot 2 the join point.
        // Nothing is returned to the advice.
        MineTabFragmentLandBindingImpl.OnClickListenerImpl2.forwardClick(((MineTabFragmentLandBindingImpl.OnClickListenerImpl2) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
