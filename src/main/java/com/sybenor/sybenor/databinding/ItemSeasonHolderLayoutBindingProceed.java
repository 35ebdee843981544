/*
 * Continues an advised field-change call on `ItemSeasonHolderLayoutBindingImpl`. The five state
 * slots go to its static `onFieldChangeAspect`, whose boolean is boxed for the caller.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemSeasonHolderLayoutBindingProceed extends AroundClosure {



    public ItemSeasonHolderLayoutBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ItemSeasonHolderLayoutBindingImpl ajc$this = (ItemSeasonHolderLayoutBindingImpl) state[0];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[4];
		// Slots 1 and 3 must hold numbers to be unboxed to `int`. Slot 2 is passed on uncast, and
		// slot 4 holds the `JoinPoint`.
		return Conversions.booleanObject(ItemSeasonHolderLayoutBindingImpl.onFieldChangeAspect(ajc$this, Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), ajc$aroundClosure));
	}
}
