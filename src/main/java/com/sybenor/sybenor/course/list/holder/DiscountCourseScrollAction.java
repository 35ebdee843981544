/*
 * Holds a captured scroll-state callback for AspectJ around advice; run ignores its argument,
 * unboxes the stored state int with Conversions.intValue, and passes listener, RecyclerView, that
 * int and join point to DiscountCourseHolder.SlideScrollListener.onScrollStateChangedBody.
 */
package com.sybenor.sybenor.course.list.holder;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DiscountCourseScrollAction extends AroundClosure {
	public DiscountCourseScrollAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state2 = this.state;
		DiscountCourseHolder.SlideScrollListener.onScrollStateChangedBody((DiscountCourseHolder.SlideScrollListener) state2[0], (RecyclerView) state2[1], Conversions.intValue(state2[2]), (JoinPoint) state2[3]);
		return null;
	}
}
