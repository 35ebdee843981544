/*
 * Closure handed to the Hugo logging aspect for a global-layout callback. state[0] is the
 * KeyboardLayoutListener and state[1] its join point. When the aspect proceeds, run calls
 * applyGlobalLayout with them.
 */
package com.sybenor.sybenor.signin.widget.keyboard;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GlobalLayoutAdvice extends AroundClosure {

	public GlobalLayoutAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		KeyboardLayoutListener.applyGlobalLayout((KeyboardLayoutListener) state[0], (JoinPoint) state[1]);
		// The wrapped callback returns nothing, so null is the result.
		return null;
	}
}
