/*
 * Continues an advised click on `ItemSearchHotBindingImpl.OnClickListenerImpl`. `run` takes the
 * listener, the `View` and the `JoinPoint` from three state slots and calls `onClickAdvice`.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ItemSearchHotClickInvoker extends AroundClosure {



    public ItemSearchHotClickInvoker(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ItemSearchHotBindingImpl.OnClickListenerImpl ajc$this = (ItemSearchHotBindingImpl.OnClickListenerImpl) state[0];
		View v = (View) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[2];

        ItemSearchHotBindingImpl.OnClickListenerImpl.onClickAdvice(ajc$this, v, ajc$aroundClosure);
        // The click call has no result to pass on, so `run` always yields `null`.
        return null;
    }
}
