/*
 * Holds a captured bind for AspectJ around advice; run ignores its argument, casts the stored
 * holder, ValueBoxResponse and join point, and calls ValueBoxHolder.bindBody.
 */
package com.sybenor.sybenor.course.list.holder;

import com.sybenor.sybenor.course.list.body.ValueBoxResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueBoxBindAction extends AroundClosure {
	public ValueBoxBindAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state2 = this.state;
		ValueBoxHolder.bindBody((ValueBoxHolder) state2[0], (ValueBoxResponse) state2[1], (JoinPoint) state2[2]);
		return null;
	}
}
