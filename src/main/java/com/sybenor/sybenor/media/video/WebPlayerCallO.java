/*
 * AspectJ around closure whose run passes the captured web player view and join point from state
 * to emptyHookAdvice and returns null.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebPlayerCallO extends AroundClosure {
	public WebPlayerCallO(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztWebVideoPlayerView.emptyHookAdvice((JztWebVideoPlayerView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
