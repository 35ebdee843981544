/*
 * Continues an advised field-change call on `ItemSearchHotBindingImpl`. The saved five-slot state
 * is fed to its static `onFieldChangeAdvice`, and the boolean result is boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemSearchHotBindingProceed extends AroundClosure {



    public ItemSearchHotBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ItemSearchHotBindingImpl ajc$this = (ItemSearchHotBindingImpl) state[0];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[4];
		// Slots 1 and 3 are unboxed to `int`, and slot 2 passes through as a plain `Object`.
		return Conversions.booleanObject(ItemSearchHotBindingImpl.onFieldChangeAdvice(ajc$this, Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), ajc$aroundClosure));
	}
}
