/*
 * AspectJ around closure whose run casts state slot 0 to the timer task and slot 1 to the join
 * point, then calls onTimerFired and returns null.
 */
package com.sybenor.sybenor.media.video;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayerInnerHolderCallI extends AroundClosure {
	public PlayerInnerHolderCallI(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JztVideoPlayerView.DismissControlViewTimerTask.onTimerFired((JztVideoPlayerView.DismissControlViewTimerTask) state[0], (JoinPoint) state[1]);
		return null;
	}
}
