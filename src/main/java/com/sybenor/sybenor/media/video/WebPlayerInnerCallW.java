/*
 * AspectJ around closure whose run casts state slot 0 to JztWebVideoDismissControlRunnable and
 * slot 1 to the join point, then calls dissContralViewAdvice.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebPlayerInnerCallW extends AroundClosure {
	public WebPlayerInnerCallW(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztWebVideoDismissControlRunnable.dissContralViewAdvice((JztWebVideoDismissControlRunnable) state[0], (JoinPoint) state[1]);
		return null;
	}
}
