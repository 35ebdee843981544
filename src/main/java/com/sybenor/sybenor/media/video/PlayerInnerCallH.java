/*
 * AspectJ around closure whose run unpacks the captured target and join point from state, forwards
 * them to dismissControlViewAdvice and returns null for the void call.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayerInnerCallH extends AroundClosure {
	public PlayerInnerCallH(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztVideoPlayerView$DismissControlViewTimerTask$1.dismissControlViewAdvice((JztVideoPlayerView$DismissControlViewTimerTask$1) state[0], (JoinPoint) state[1]);
		return null;
	}
}
