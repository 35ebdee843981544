/*
 * Holds a captured item bind for AspectJ around advice; run ignores its argument, casts the three
 * stored slots to holder, MainEmpty item and join point, and calls
 * CourseNewUserOrHotTitleHolder.bindItem.
 */
package com.sybenor.sybenor.course.list.holder;

import com.sybenor.sybenor.model.MainEmpty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseNewUserOrHotTitleBindAction extends AroundClosure {
	public CourseNewUserOrHotTitleBindAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state2 = this.state;
		CourseNewUserOrHotTitleHolder.bindItem((CourseNewUserOrHotTitleHolder) state2[0], (MainEmpty) state2[1], (JoinPoint) state2[2]);
		return null;
	}
}
