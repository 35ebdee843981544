/*
 * AspectJ around closure whose run casts state slot 0 to JztWebVideoPauseRunnable and slot 1 to
 * the join point, then calls pausePlaybackAdvice.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebPlayerInnerCallJ extends AroundClosure {
	public WebPlayerInnerCallJ(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztWebVideoPauseRunnable.pausePlaybackAdvice((JztWebVideoPauseRunnable) state[0], (JoinPoint) state[1]);
		return null;
	}
}
