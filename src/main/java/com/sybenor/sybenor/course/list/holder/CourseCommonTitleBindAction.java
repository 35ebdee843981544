/*
 * Holds a captured title bind for AspectJ around advice; run ignores its argument, casts the
 * stored holder, MainEmpty item and join point, and calls CourseCommonTitleHolder.bindContent.
 */
package com.sybenor.sybenor.course.list.holder;

import com.sybenor.sybenor.model.MainEmpty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseCommonTitleBindAction extends AroundClosure {
	public CourseCommonTitleBindAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state2 = this.state;
		CourseCommonTitleHolder.bindContent((CourseCommonTitleHolder) state2[0], (MainEmpty) state2[1], (JoinPoint) state2[2]);
		return null;
	}
}
