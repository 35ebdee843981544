package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class ActivitySearchBindingInvokerD extends a_2 {
    public ActivitySearchBindingInvokerD(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        // Same four-slot layout as the markShowDelDirty invoker; only the target differs, here
        // markInputTextDirty. Slot 1 must be MutableLiveData.
        Object[] closureState = this.state;
        return e.a(ActivitySearchBindingImpl.markInputTextDirty((ActivitySearchBindingImpl) closureState[0], (MutableLiveData) closureState[1], e.a(closureState[2]), (c) closureState[3]));
    }
}
