/*
 * Holds a captured bind for AspectJ around advice; run ignores its argument, casts the stored
 * holder, DiscountResponseBody and join point, and calls DiscountCourseHolder.bindBody.
 */
package com.sybenor.sybenor.course.list.holder;

import com.sybenor.sybenor.course.list.body.DiscountResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiscountCourseBindAction extends AroundClosure {
	public DiscountCourseBindAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state2 = this.state;
		DiscountCourseHolder.bindBody((DiscountCourseHolder) state2[0], (DiscountResponseBody) state2[1], (JoinPoint) state2[2]);
		return null;
	}
}
