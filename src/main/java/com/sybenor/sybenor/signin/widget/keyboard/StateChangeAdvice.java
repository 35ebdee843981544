/*
 * Closure handed to the Hugo logging aspect for a keyboard state change. Its state array holds the
 * provider, the boxed open flag, the boxed height and the join point. run unboxes these and calls
 * applyStateChanged, which forwards them to the listener.
 */
package com.sybenor.sybenor.signin.widget.keyboard;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateChangeAdvice extends AroundClosure {

	public StateChangeAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		KeyboardHeightProvider.applyStateChanged((KeyboardHeightProvider) state[0],
				Conversions.booleanValue(state[1]),
				Conversions.intValue(state[2]),
				(JoinPoint) state[3]);
		// The wrapped notification returns nothing, so null is the result.
		return null;
	}
}
