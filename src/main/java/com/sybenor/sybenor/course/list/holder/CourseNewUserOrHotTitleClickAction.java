/*
 * Holds a captured click for AspectJ around advice; run ignores its argument and reads four stored
 * slots in fixed order (holder, MainEmpty item, view, join point) for
 * CourseNewUserOrHotTitleHolder.openWebUrl, so a wrong slot order fails with ClassCastException.
 */
package com.sybenor.sybenor.course.list.holder;

import android.view.View;

import com.sybenor.sybenor.model.MainEmpty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseNewUserOrHotTitleClickAction extends AroundClosure {
	public CourseNewUserOrHotTitleClickAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state2 = this.state;
		CourseNewUserOrHotTitleHolder.openWebUrl((CourseNewUserOrHotTitleHolder) state2[0], (MainEmpty) state2[1], (View) state2[2], (JoinPoint) state2[3]);
		return null;
	}
}
