/*
 * AspectJ around closure whose run passes the captured view and join point from state to
 * cancelDismissTimer and returns null.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayerViewCallC extends AroundClosure {
	public PlayerViewCallC(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztVideoPlayerView.cancelDismissTimer((JztVideoPlayerView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
