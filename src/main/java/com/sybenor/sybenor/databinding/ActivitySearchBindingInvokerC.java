package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class ActivitySearchBindingInvokerC extends a_2 {
    public ActivitySearchBindingInvokerC(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        // Four slots, not five: binding, MutableLiveData, a value passed through e.a, then c; a
        // wrong type throws ClassCastException.
        Object[] closureState = this.state;
        return e.a(ActivitySearchBindingImpl.markShowDelDirty((ActivitySearchBindingImpl) closureState[0], (MutableLiveData) closureState[1], e.a(closureState[2]), (c) closureState[3]));
    }
}
