package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemSearchKeyBindingProceed extends AroundClosure {



    public ItemSearchKeyBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		ItemSearchKeyBindingImpl ajc$this = (ItemSearchKeyBindingImpl) state[0];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[4];
		// Slots 1 to 3 pass through in their stored order, so reordering the constructor array
		// changes which value each advice parameter gets.
		return e.a(ItemSearchKeyBindingImpl.onFieldChangeAdvice(ajc$this, e.a(state[1]), state[2], e.a(state[3]), ajc$aroundClosure));
	}
}
