package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemSearchHotBindingProceed extends AroundClosure {



    public ItemSearchHotBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		// Reads the array given to the constructor, not the args parameter; slot 0 is the binding
		// and slot 4 the closure.
		Object[] state = (Object[]) this.state;
		ItemSearchHotBindingImpl ajc$this = (ItemSearchHotBindingImpl) state[0];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[4];
		return e.a(ItemSearchHotBindingImpl.onFieldChangeAdvice(ajc$this, e.a(state[1]), state[2], e.a(state[3]), ajc$aroundClosure));
	}
}
