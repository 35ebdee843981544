/*
 * Holds a captured scroll callback for AspectJ around advice; run ignores its argument, unboxes
 * the two stored int slots with Conversions.intValue, and passes listener, RecyclerView, both ints
 * and join point to DiscountCourseHolder.SlideScrollListener.onScrolledBody.
 */
package com.sybenor.sybenor.course.list.holder;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DiscountCourseRangeScrollAction extends AroundClosure {
	public DiscountCourseRangeScrollAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state2 = this.state;
		DiscountCourseHolder.SlideScrollListener.onScrolledBody((DiscountCourseHolder.SlideScrollListener) state2[0], (RecyclerView) state2[1], Conversions.intValue(state2[2]), Conversions.intValue(state2[3]), (JoinPoint) state2[4]);
		return null;
	}
}
