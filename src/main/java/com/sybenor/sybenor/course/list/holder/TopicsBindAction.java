/*
 * Holds a captured bind for AspectJ around advice; run ignores its argument, casts the stored
 * holder, CourseTopicResponse and join point, and calls TopicsHolder.bindBody.
 */
package com.sybenor.sybenor.course.list.holder;

import com.sybenor.sybenor.course.list.body.CourseTopicResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicsBindAction extends AroundClosure {
	public TopicsBindAction(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state2 = this.state;
		TopicsHolder.bindBody((TopicsHolder) state2[0], (CourseTopicResponse) state2[1], (JoinPoint) state2[2]);
		return null;
	}
}
