/*
 * AspectJ around closure whose run passes the captured view and join point from state to
 * handleClickToggle and returns null.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayerViewCallD extends AroundClosure {
	public PlayerViewCallD(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztVideoPlayerView.handleClickToggle((JztVideoPlayerView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
