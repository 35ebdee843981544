/*
 * Holds a captured card click for AspectJ around advice; run ignores its argument and passes the
 * stored holder, view and join point to CommonCourseHolder.handleCardClick.
 */
package com.sybenor.sybenor.course.list.holder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonCourseClickAction extends AroundClosure {
	public CommonCourseClickAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state2 = this.state;
		CommonCourseHolder.handleCardClick((CommonCourseHolder) state2[0], (View) state2[1], (JoinPoint) state2[2]);
		return null;
	}
}
