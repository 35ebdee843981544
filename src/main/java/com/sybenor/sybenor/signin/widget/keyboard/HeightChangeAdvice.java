/*
 * Closure handed to the Hugo logging aspect for a height update. Its state array holds the
 * provider, the boxed height and the join point, in that order. When the aspect proceeds, run
 * passes them on to applyKeyboardHeight.
 */
package com.sybenor.sybenor.signin.widget.keyboard;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeightChangeAdvice extends AroundClosure {

	public HeightChangeAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		KeyboardHeightProvider.applyKeyboardHeight(
				(KeyboardHeightProvider) state[0],
				Conversions.intValue(state[1]),
				(JoinPoint) state[2]);
		return null;
	}
}
