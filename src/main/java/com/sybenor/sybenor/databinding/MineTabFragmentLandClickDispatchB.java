package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//around-closure: runs the woven method body with the captured arguments
public class MineTabFragmentLandClickDispatchB extends AroundClosure {
    public MineTabFragmentLandClickDispatchB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slot 0 must be a OnClickListenerImpl1 and not one of the other two. A wrong listener type throws
        // ClassCastException. Always returns null.
        MineTabFragmentLandBindingImpl.OnClickListenerImpl1.forwardClick(((MineTabFragmentLandBindingImpl.OnClickListenerImpl1) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
